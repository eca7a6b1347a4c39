// Stand-in for the maker's ad library (an ad service: a plain stand-in that shows no ad): the
// receiver of a task chain's own steps.
package com.cssq.ad.taskchain.listener

import com.cssq.ad.taskchain.TaskType

interface TaskChainListener {
    /** Runs a step that is not an ad; the receiver calls TaskChain.nextTask when it is done. */
    fun task(type: TaskType)

    /** Called once after the last step. */
    fun taskComplete()
}
