/*
 * Sets a Gradle task's description and group, then applies the caller's block to that task.
 */
package com.github.lanvorio.gradle.play

import org.gradle.api.Task

internal class PublishTaskConfig12(
    private val description: String?,
    private val block: Task.() -> Unit,
) : (Task) -> Unit {
    override fun invoke(task: Task) {
        task.description = description
        task.group =
            if (description.isNullOrBlank()) {
                null // Hidden
            } else {
                "Publishing"
            }

        // Runs last, so the block can override the description or group set above.
        block(task)
    }
}
