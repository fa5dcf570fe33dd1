@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.dramelix.omoma.OmomaBackgroundSyncWorker

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds suspended state for worker.doWork; the file-level Suppress allows extending the internal
 * ContinuationImpl.
 */
class SyncWorkerContinuation(
    val worker: OmomaBackgroundSyncWorker,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedWorker: OmomaBackgroundSyncWorker? = null
    var label = 0
    var result: Any? = null
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        // Keeps the resumed value or exception for the re-entered doWork.
        result = p0
        // Marks the continuation as resumed before re-entering doWork
        label = label or Int.MIN_VALUE
        return (worker::doWork).startCoroutineUninterceptedOrReturn(this)
    }

}
