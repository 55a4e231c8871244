/*
 * Seeds one LiveData per screen field from the backup method at construction; frequency and
 * auto-backup changes write through to the method first and then publish, so the method and its
 * LiveData agree.
 */
package app.backup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod
import `in`.ralrinor.mfauth.models.backup.BackupFrequency

/**
 * State of the backup detail screen for one backup method. Changes go to accountBackupMethod;
 * the activity stores the method afterwards.
 */
class BackupViewModel(
    var accountBackupMethod: AccountBackupMethod,
    title: String
) : ViewModel() {
    /**
     * Empty until updateLastBackupDate is called.
     */
    private val _lastBackupDate = MutableLiveData("")
    private val _title = MutableLiveData(title)
    private val _accountName = MutableLiveData(accountBackupMethod.accountName)
    private val _frequency = MutableLiveData(frequencyLabel(accountBackupMethod.frequency))
    /**
     * Nothing in this class writes these two again, so they show the values at construction.
     */
    private val _accountSync = MutableLiveData(accountBackupMethod.isSyncOn)
    private val _accountSyncAllowed = MutableLiveData(accountBackupMethod.isSyncAllowed)
    private val _autoBackupOnSave = MutableLiveData(accountBackupMethod.autoBackupOnSave)

    val lastBackupDate: LiveData<String> get() = _lastBackupDate
    val title: LiveData<String> get() = _title
    val accountName: LiveData<String> get() = _accountName
    val frequency: LiveData<String> get() = _frequency
    val accountSync: LiveData<Boolean> get() = _accountSync
    val accountSyncAllowed: LiveData<Boolean> get() = _accountSyncAllowed
    val autoBackupOnSave: LiveData<Boolean> get() = _autoBackupOnSave

    /**
     * Takes the text as given; any date formatting is done by the caller.
     */
    fun updateLastBackupDate(lastBackupDate: String) {
        _lastBackupDate.value = lastBackupDate
    }

    /**
     * index is a position in BackupFrequency.values(), as the frequency dialog lists them.
     */
    fun frequencyChanged(index: Int) {
        // A negative or too-large index returns without any change.
        val frequency = BackupFrequency.values().getOrNull(index) ?: return
        accountBackupMethod.frequency = frequency
        _frequency.value = frequencyLabel(frequency)
    }

    fun toggleAutoBackupOnSave() {
        accountBackupMethod.autoBackupOnSave = !accountBackupMethod.autoBackupOnSave
        _autoBackupOnSave.value = accountBackupMethod.autoBackupOnSave
    }

    companion object {
        /**
         * Example: a name ABC_DEF becomes abc_def, then Abc_def; only the first character is
         * upper-cased and underscores stay.
         */
        fun frequencyLabel(frequency: BackupFrequency): String =
            frequency.name.lowercase().replaceFirstChar { it.titlecase() }
    }
}
