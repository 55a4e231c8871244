/*
 * Backup schedule choices, whose nested serializer falls back to WEEKLY.
 */
package `in`.ralrinor.mfauth.models.backup

import app.serialization.FallbackEnumSerializer

enum class BackupFrequency {
    NONE,
    DAILY,
    WEEKLY,
    MONTHLY;

    object BackupFrequencySerializer : FallbackEnumSerializer<BackupFrequency>(BackupFrequency::class, WEEKLY)
}
