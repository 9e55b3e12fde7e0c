/*
 * Runs every publish configuration and every no-op configuration through real task registration on
 * a ProjectBuilder project, and holds each one to the same expectations. A publish configuration
 * is built from a description and a block and yields a task action. publishTasks registers one
 * task per configuration and realizes it with get(), so the action has run before the tests read
 * description and group. The no-op configurations are added to tasks that are already set up, to
 * show they change neither value.
 */
package com.github.lanvorio.gradle.play

import org.gradle.api.Project
import org.gradle.api.Task
import org.gradle.testfixtures.ProjectBuilder
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

internal class TaskConfigTest {
    private val project: Project = ProjectBuilder.builder().build()

    private val publishConfigs: List<(String?, Task.() -> Unit) -> (Task) -> Unit> =
        listOf(
            ::PublishTaskConfig2,
            ::PublishTaskConfig11,
            ::PublishTaskConfig12,
            ::PublishTaskConfig14,
            ::PublishTaskConfig16,
            ::PublishTaskConfig18,
            ::PublishTaskConfig20,
            ::PublishTaskConfig22,
            ::PublishTaskConfig24,
            ::PublishTaskConfig26,
        )

    private val noOpConfigs: List<(Task) -> Unit> =
        listOf(
            NoOpTaskConfig13,
            NoOpTaskConfig15,
            NoOpTaskConfig17,
            NoOpTaskConfig19,
            NoOpTaskConfig21,
            NoOpTaskConfig23,
            NoOpTaskConfig25,
            NoOpTaskConfig27,
        )

    /**
     * The task name is built from the current task count, which grows with each registration, so
     * calls made within one test never repeat a name.
     */
    private fun publishTasks(
        description: String?,
        block: Task.() -> Unit = {},
    ): List<Task> =
        publishConfigs.map { config ->
            project.tasks.register("publish${project.tasks.size}", config(description, block)).get()
        }

    @Test
    fun `publish config sets the description and the Publishing group`() {
        publishTasks("Uploads the bundle").forEach {
            // The task name is the failure message, which shows which configuration broke.
            assertEquals("Uploads the bundle", it.description, it.name)
            assertEquals("Publishing", it.group, it.name)
        }
    }

    @Test
    fun `null or blank description leaves the task hidden`() {
        // Null and a blank string are both expected to leave the group unset while the description
        // is stored as given.
        listOf(null, " ").forEach { description ->
            publishTasks(description).forEach {
                assertEquals(description, it.description, it.name)
                assertNull(it.group, it.name)
            }
        }
    }

    @Test
    fun `block runs last and wins`() {
        // The block sets both values after the configuration has set its own, so the block's
        // values are the ones that stay.
        publishTasks("Uploads the bundle") {
            description = "From the block"
            group = "Other"
        }.forEach {
            assertEquals("From the block", it.description, it.name)
            assertEquals("Other", it.group, it.name)
        }
    }

    @Test
    fun `no-op config keeps description and group`() {
        // The index keeps each registered task name unique within the test.
        noOpConfigs.forEachIndexed { index, config ->
            val task =
                project.tasks.register("existing$index") {
                    it.description = "Already described"
                    it.group = "Build"
                }
            task.configure(config)
            assertEquals("Already described", task.get().description, task.name)
            assertEquals("Build", task.get().group, task.name)
        }
    }
}
