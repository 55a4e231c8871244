/*
 * Owns the decoded safe, the credentials from its file's header, and the file itself. The readSafe
 * overloads reload the file and let a BASIC, password or biometric channel unlock the header; open
 * then sets currentSafe and credentials together, and lockSafe drops only the safe. Each mutator
 * reads safe, which throws while locked, changes it, and calls saveSafe, which re-encodes
 * everything with the current credentials into a new SafeFile. The setup and remove methods change
 * the channels and save the same way, keeping at least one channel on every file.
 */
package app.safe

import android.content.Context
import app.storage.AppDataStore
import app.storage.WidgetFileStore
import app.util.SafeFileCopier.Companion.copySafeToFileWithPassword
import app.util.SafeMerger.Companion.mergeSafe
import app.util.SafeMerger.Companion.syncSafe
import crypto.KeyStoreHelper
import `in`.ralrinor.mfauth.models.common.IdentityLinkedMap
import `in`.ralrinor.mfauth.models.safe.FileInfo
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import `in`.ralrinor.mfauth.models.safe.Safe
import `in`.ralrinor.mfauth.models.safe.SafeCredentials
import `in`.ralrinor.mfauth.models.safe.SafeFile
import `in`.ralrinor.mfauth.models.safe.SafeManagerException
import `in`.ralrinor.mfauth.models.safe.SafeMergeMode
import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences
import `in`.ralrinor.mfauth.models.safe.SafeSyncMode
import `in`.ralrinor.mfauth.models.safe.TagEntry
import `in`.ralrinor.mfauth.models.safe.channels.BiometricChannel
import `in`.ralrinor.mfauth.models.safe.channels.Channel
import `in`.ralrinor.mfauth.models.safe.channels.ChannelType
import `in`.ralrinor.mfauth.models.widget.OtpWidgetData
import java.util.UUID
import javax.crypto.Cipher

/**
 * The safe file and the safe it holds. The file's header (its channels) is read when the manager
 * is made, so the ways to unlock are known while locked. A manager made from a SafeFile (an
 * import or a remote copy) works on that file only and never writes to storage.
 */
class SafeManager private constructor(
    val context: Context,
    private val fileName: String,
    private var safeFile: SafeFile?,
    private val inMemory: Boolean
) {
    constructor(context: Context) : this(context, FILE_NAME)

    constructor(context: Context, fileName: String) : this(context, fileName, null, false)

    constructor(context: Context, safeFile: SafeFile) : this(context, FILE_NAME, safeFile, true)

    /**
     * Must stay above init: property initializers and init blocks run in declaration order, so
     * moving this below init would reset the header that init just restored back to null.
     */
    private var credentials: SafeCredentials? = null
    private var currentSafe: Safe? = null

    init {
        // Both a missing file and an unreadable one become null here, so construction never fails;
        // readSafe reloads the file later and then lets the read error through.
        if (!inMemory) safeFile = try { loadSafeFile() } catch (e: SafeManagerException) { null }
        credentials = safeFile?.restoreHeader()
    }

    /**
     * Renamed on the JVM because the getter of isLocked and the explicit isLocked() function would
     * otherwise share one JVM signature; the same holds for each annotated property below.
     */
    @get:JvmName("isLockedValue")
    val isLocked: Boolean
        get() = currentSafe == null

    fun isLocked(): Boolean = isLocked

    @get:JvmName("isSafeFileLockedWithPasswordValue")
    val isSafeFileLockedWithPassword: Boolean
        get() = credentials?.hasPasswordChannel() ?: false

    fun isSafeFileLockedWithPassword(): Boolean = isSafeFileLockedWithPassword

    @get:JvmName("isSafeFileLockedWithBiometricValue")
    val isSafeFileLockedWithBiometric: Boolean
        get() = credentials?.hasBiometricChannel() ?: false

    fun isSafeFileLockedWithBiometric(): Boolean = isSafeFileLockedWithBiometric

    /**
     * True only while locked and the header has that channel; lockSafe keeps the credentials, so
     * this turns true again after locking.
     */
    @get:JvmName("isSafeCurrentlyLockedWithPasswordValue")
    val isSafeCurrentlyLockedWithPassword: Boolean
        get() = isLocked && isSafeFileLockedWithPassword

    fun isSafeCurrentlyLockedWithPassword(): Boolean = isSafeCurrentlyLockedWithPassword

    @get:JvmName("isSafeCurrentlyLockedWithBiometricValue")
    val isSafeCurrentlyLockedWithBiometric: Boolean
        get() = isLocked && isSafeFileLockedWithBiometric

    fun isSafeCurrentlyLockedWithBiometric(): Boolean = isSafeCurrentlyLockedWithBiometric

    /**
     * Throws SafeManagerException while locked.
     */
    @get:JvmName("safeValue")
    val safe: Safe
        get() = currentSafe ?: throw SafeManagerException("The safe is locked")

    fun getSafe(): Safe = safe

    /**
     * This property and the two below read through safe, so each throws SafeManagerException while
     * locked.
     */
    @get:JvmName("entriesValue")
    val entries: IdentityLinkedMap<OtpEntry>
        get() = safe.otpEntries

    fun getEntries(): IdentityLinkedMap<OtpEntry> = entries

    val tagEntries: IdentityLinkedMap<TagEntry>
        get() = safe.tagEntries

    val sortPreferences: SafeSortPreferences
        get() = safe.sortPreferences

    /**
     * When the file was last written (header timestamp, ms); 0 without a file.
     */
    @get:JvmName("safeFileTimestampValue")
    val safeFileTimestamp: Long
        get() = safeFile?.timestamp ?: 0

    fun getSafeFileTimestamp(): Long = safeFileTimestamp

    val biometricChannel: Channel
        get() = credentials?.getBiometricChannel() ?: throw SafeManagerException("No biometric channel")

    /**
     * Opens a file that has a BASIC channel. Without a file there is an empty, unlocked safe.
     * fromStorage = false reads a plain export, whose contents are JSON, not the stored encoding.
     */
    fun readSafe(fromStorage: Boolean = true): Boolean {
        // Always reloads from storage whatever fromStorage is; that flag only tells open how to
        // decode the contents. With no file at all, a fresh empty safe opens.
        val file = currentFile(true) ?: return openEmpty()
        val restored = file.restoreHeader()
        if (!restored.hasBasicChannel()) return false
        return open(file, restored, fromStorage)
    }

    fun readSafe(password: String?): Boolean {
        val file = currentFile(true) ?: return openEmpty()
        val restored = file.restoreHeader()
        // A file with a BASIC channel opens without checking the password, so any password, even
        // null, succeeds for it.
        if (restored.hasBasicChannel()) return open(file, restored)
        if (password == null || !restored.unlockWithPassword(password)) return false
        return open(file, restored)
    }

    fun readSafe(cipher: Cipher): Boolean {
        // Unlike the other overloads, a missing file gives false here rather than an empty safe.
        val file = currentFile(true) ?: return false
        val restored = file.restoreHeader()
        if (!restored.unlockWithBiometrics(cipher)) return false
        return open(file, restored)
    }

    fun lockSafe() {
        // Only the safe is dropped: credentials keep the header's channels, so the
        // isSafeCurrentlyLocked checks still report how to unlock.
        credentials?.lock()
        currentSafe = null
    }

    fun addEntry(entry: OtpEntry) {
        safe.otpEntries.add(entry)
        saveSafe()
    }

    /**
     * save = false lets a caller replace several entries and then call saveSafe once.
     */
    fun replaceEntry(entry: OtpEntry, save: Boolean = true) {
        safe.otpEntries.replace(entry)
        if (save) saveSafe()
    }

    fun removeEntry(uuid: UUID) {
        safe.otpEntries.removeById(uuid)
        saveSafe()
    }

    fun saveTagEntries(tagEntries: IdentityLinkedMap<TagEntry>) {
        safe.tagEntries = tagEntries
        saveSafe()
    }

    fun saveSortPreferences(sortPreferences: SafeSortPreferences) {
        safe.sortPreferences = sortPreferences
        saveSafe()
    }

    fun updateSafe(toMerge: Safe, mode: SafeMergeMode) {
        safe.mergeSafe(context, toMerge, mode)
        saveSafe()
    }

    /**
     * Entries made after timestamp are this device's news; see SafeMerger.syncSafe.
     */
    fun syncSafe(safe: Safe, timestamp: Long, syncMode: SafeSyncMode) {
        val local = this.safe
        // The synced safe replaces currentSafe wholesale, but the local sort preferences are
        // copied onto it, so a sync never changes this device's ordering.
        currentSafe = local.syncSafe(safe, timestamp, syncMode).apply {
            sortPreferences = local.sortPreferences
        }
        saveSafe()
    }

    /**
     * Leaves an empty safe with no protection.
     */
    fun clearSafe() {
        // New credentials drop every password and biometric channel, so the saved file then opens
        // with the no-argument readSafe.
        credentials = SafeCredentials().apply { addBasicChannel() }
        currentSafe = Safe()
        saveSafe()
    }

    fun saveSafe() {
        // Read first, so a locked manager throws SafeManagerException before any file is built or
        // written.
        val current = safe
        val file = SafeFile()
        // credentials is non-null whenever the safe is unlocked, because open, openEmpty,
        // clearSafe and the setup methods all set it.
        file.writeSafe(current, credentials!!)
        safeFile = file
        if (!inMemory) {
            WidgetFileStore(context, fileName).writeToFile(SafeFile.toByteArray(file))
        }
    }

    fun setupWithPassword(password: String) {
        val creds = keyedCredentials()
        creds.addPasswordChannel(password)
        saveSafe()
    }

    fun setupWithoutPassword() {
        // Reading safe only checks the lock. With a file the safe must be unlocked; without one
        // there is nothing to unlock, and an empty safe is made below.
        if (safeFile != null) safe
        val creds = credentials ?: SafeCredentials().also { credentials = it }
        creds.removePasswordChannel()
        // Every file keeps at least one channel: when the last one goes, BASIC is added so the
        // file opens without a password.
        if (creds.channels.isEmpty()) creds.addBasicChannel()
        if (currentSafe == null) currentSafe = Safe()
        saveSafe()
    }

    fun setupWithBiometrics(channel: BiometricChannel, cipher: Cipher) {
        val creds = keyedCredentials()
        creds.addBiometricChannel(channel, cipher)
        saveSafe()
    }

    fun removePassword() {
        val creds = credentials ?: return
        creds.removePasswordChannel()
        if (creds.channels.isEmpty()) creds.addBasicChannel()
        saveSafe()
    }

    fun removeBiometrics() {
        val creds = credentials ?: return
        val keyStore = KeyStoreHelper()
        // Each biometric channel's keystore key is named by the channel's UUID, so the keys are
        // deleted before removeBiometricChannel drops the channels and with them those names.
        creds.channels.filter { it.type == ChannelType.BIOMETRIC }
            .forEach { keyStore.deleteKey(it.uUID.toString()) }
        creds.removeBiometricChannel()
        if (creds.channels.isEmpty()) creds.addBasicChannel()
        saveSafe()
    }

    fun readWithSafeKey(file: SafeFile): Safe {
        val restored = file.restoreHeader()
        // A protected file, such as a backup, is read with this manager's key, and a BASIC one
        // needs no key; credentials must already be set from a header or an open.
        if (!restored.hasBasicChannel()) restored.useKeyOf(credentials!!)
        return file.readSafe(restored)
    }

    fun saveMasterKeyToAuthService() {
        credentials?.onUnlocked()
    }

    /**
     * Moves icons kept inline in entries into temp storage, named by a new UUID.
     */
    fun migrateAppIcons() {
        var changed = false
        safe.otpEntries.forEach { entry ->
            val icon = entry.icon
            // Null and empty icons are skipped, and moved icons are set to null, so a second run
            // moves nothing.
            if (icon != null && icon.isNotEmpty()) {
                val iconId = UUID.randomUUID()
                WidgetFileStore(context, iconId.toString()).writeToFile(icon)
                entry.iconId = iconId
                entry.icon = null
                changed = true
            }
        }
        if (changed) saveSafe()
    }

    fun migrateSecrets() {
        var changed = false
        safe.otpEntries.forEach { entry ->
            if (entry.otpInfo?.setSecretKey() == true) changed = true
        }
        if (changed) saveSafe()
    }

    /**
     * Refreshes the widget's copy of the safe, when the widget's easy access has made one.
     */
    fun checkAndUpdateWidgetFile() {
        if (OtpWidgetData.isWidgetEasyAccessFileExists(context)) {
            copySafeToFileWithPassword(WIDGET_FILE_NAME, AppDataStore.widgetPassword)
        }
    }

    /**
     * A safe without protection gets its first key; a protected one keeps the key it was opened
     * with, so its other channels stay valid.
     */
    private fun keyedCredentials(): SafeCredentials {
        safe
        val creds = credentials ?: SafeCredentials().also { credentials = it }
        if (creds.channels.isEmpty() || creds.hasBasicChannel()) {
            creds.generateNewKey()
            creds.removeBasicChannel()
        }
        return creds
    }

    private fun currentFile(fromStorage: Boolean): SafeFile? {
        // Storage wins over the cached file on every call, so a file written by another manager
        // under the same name is seen. An in-memory manager returns the file it was given, or the
        // last one saveSafe built.
        if (fromStorage && !inMemory) safeFile = loadSafeFile()
        return safeFile
    }

    private fun loadSafeFile(): SafeFile? {
        val store = WidgetFileStore(context, fileName)
        if (!store.fileExists()) return null
        return try {
            SafeFile.toSafeFile(store.readFile())
        } catch (e: Exception) {
            throw SafeManagerException("The safe file cannot be read")
        }
    }

    private fun open(file: SafeFile, restored: SafeCredentials, decodeContents: Boolean = true): Boolean = try {
        // currentSafe is assigned only if readSafe returns, and credentials after it, so a wrong
        // key or corrupt contents leave both unchanged and give false.
        currentSafe = file.readSafe(restored, decodeContents)
        credentials = restored
        true
    } catch (e: Exception) {
        false
    }

    private fun openEmpty(): Boolean {
        credentials = SafeCredentials().apply { addBasicChannel() }
        currentSafe = Safe()
        return true
    }

    companion object {
        private const val FILE_NAME = "mf-auth.json"
        private const val WIDGET_FILE_NAME = OtpWidgetData.SYSTEM_ENCRYPTED_FILE_NAME

        fun getFileInfo(type: FileInfo.Type): FileInfo = FileInfo("mf-auth", type)
    }
}
