@file:JvmName("ChangedFlags")

package androidx.compose.runtime

/** The runtime's internal updateChangedFlags, visible to hand-lowered Kotlin (mapped onto it). */
external fun updateChangedFlags(flags: Int): Int
