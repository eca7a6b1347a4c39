// Stand-in for the maker's ad library (an ad service: a plain stand-in that shows no ad): runs the
// start-up steps of a screen one after another.
package com.cssq.ad.taskchain

import android.app.Activity
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.base.AdBaseActivity

/**
 * Runs a list of steps in order. Interstitial steps go through the activity's
 * adStartInterstitial and move on when it closes; the other steps go to the listener, which moves
 * on through [nextTask]. The listener hears taskComplete after the last step.
 */
object TaskChain {

    private var activity: Activity? = null
    private var tasks: List<TaskType> = emptyList()
    private var index = -1
    private var listener: TaskChainListener? = null

    fun setTask(activity: Activity, tasks: List<TaskType>, listener: TaskChainListener) {
        this.activity = activity
        this.tasks = tasks.toList()
        this.index = -1
        this.listener = listener
    }

    /** Runs the first step of the list set for [activity]. */
    fun startTask(activity: Activity) {
        if (activity !== this.activity) return
        index = -1
        runAt(activity, 0)
    }

    /** Moves on from the current step, which must be of [type]. */
    fun nextTask(activity: Activity, type: TaskType) {
        if (activity !== this.activity || tasks.getOrNull(index) != type) return
        runAt(activity, index + 1)
    }

    private fun runAt(activity: Activity, position: Int) {
        index = position
        if (position >= tasks.size) {
            val done = listener
            this.activity = null
            this.listener = null
            done?.taskComplete()
            return
        }
        val type = tasks[position]
        when (type) {
            TaskType.INTERSTITIAL_1, TaskType.INTERSTITIAL_2 ->
                (activity as AdBaseActivity<*, *>).adStartInterstitial(onClose = { nextTask(activity, type) })

            else -> listener?.task(type)
        }
    }
}
