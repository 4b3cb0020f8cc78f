/*
 * Suspend wrappers over DiaryDao. Each passes the caller's continuation as the DAO method's last
 * argument and returns what that call returns. A COROUTINE_SUSPENDED marker suspends the caller
 * until the DAO resumes the continuation; any other value is the immediate result. They can be
 * called only from a coroutine.
 */
package com.calteria.watermarkcamera.data.diary

import kotlin.coroutines.c_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// DiaryDao's writes and lookup take the caller's continuation last; these give them to Kotlin as
// suspend functions.

suspend fun DiaryDao.getById(id: Long): DiaryEntity? =
    suspendCoroutineUninterceptedOrReturn { getById(id, it as c_2) }

/**
 * The Long result is whatever the DAO passes back for the inserted entry.
 */
suspend fun DiaryDao.insert(entry: DiaryEntity): Long =
    suspendCoroutineUninterceptedOrReturn { insert(entry, it as c_2) }

suspend fun DiaryDao.update(entry: DiaryEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { update(entry, it as c_2) }

suspend fun DiaryDao.delete(entry: DiaryEntity): Unit =
    suspendCoroutineUninterceptedOrReturn { delete(entry, it as c_2) }

suspend fun DiaryDao.setFavorite(id: Long, favorite: Boolean): Unit =
    suspendCoroutineUninterceptedOrReturn { setFavorite(id, favorite, it as c_2) }

suspend fun DiaryDao.updateAfterRebake(
    id: Long,
    uri: String,
    templateId: String,
    mood: String,
    placeText: String,
    customText: String,
): Unit = suspendCoroutineUninterceptedOrReturn {
    // All six values are handed to one DAO call in the order the DAO declares.
    updateAfterRebake(id, uri, templateId, mood, placeText, customText, it as c_2)
}
