package unnamed

/**
 * What refusing the agreement closes: only the current activity, or every tracked activity.
 */
object AppExitPolicy {

    /**
     * The default is FINISH_ALL. needFinishSelf is true only for FINISH_SELF.
     */
    enum class State {
        FINISH_SELF,
        FINISH_ALL;

        fun needFinishSelf(): Boolean = this == FINISH_SELF
    }

    var state: State = State.FINISH_ALL
}
