/*
 * Accepts any Gradle task as a configuration action and changes nothing.
 */
package com.github.lanvorio.gradle.play

import org.gradle.api.Task

internal object NoOpTaskConfig25 : (Task) -> Unit {
    override fun invoke(task: Task) = Unit
}
