/*
 * Builds a throwaway Gradle project, registers tasks through two publish configurations and one
 * no-op configuration, then prints each task's group and description so the results can be checked
 * by eye.
 */
package com.github.lanvorio.gradle.play

import org.gradle.testfixtures.ProjectBuilder

/**
 * Hands the task configurations to a real Gradle project and prints what each task got.
 */
fun main() {
    val project = ProjectBuilder.builder().build()
    project.tasks.register("publishBundle", PublishTaskConfig2("Uploads the bundle") {})
    project.tasks.register("publishInternal", PublishTaskConfig2(" ") {})
    // configure adds NoOpTaskConfig13 after the registration action, so it runs on a task whose
    // description and group are already set.
    project.tasks.register("assembleBundle") {
        it.description = "Assembles the bundle"
        it.group = "Build"
    }.configure(NoOpTaskConfig13)

    // getByName creates each lazily registered task, and that runs its configuration actions
    // before the values are printed.
    listOf("publishBundle", "publishInternal", "assembleBundle").forEach {
        val task = project.tasks.getByName(it)
        println("${task.name}: group=${task.group}, description=${task.description}")
    }
}
