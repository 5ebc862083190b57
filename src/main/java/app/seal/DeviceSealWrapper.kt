package app.seal

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.AudioDeviceInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import androidx.lifecycle.Lifecycle
import animcore.AnimState
import animcore.AnimVector
import animcore.AnimationSupport
import async.CancellableJob
import async.TaskLaunchers
import async.TaskScope
import atomic.AtomicState
import audiocaps.PassthroughCheck
import audiosink.AudioOutput
import audiosink.DefaultAudioOutput
import audiosink.OutputConfigException
import audiosink.OutputListener
import audiosink.OutputOption
import audiosink.OutputWriteException
import chunks.ChunkSettings
import compat.BitmapSizes
import compat.StateBundles
import datasource.SourceInputStream
import diag.DiagnosticLog
import frozen.FrozenCollection
import frozen.FrozenList
import gesture.DragDefaults
import gesture.PauseCallback
import imagecache.CacheKey
import imagecache.CacheValue
import imagecache.CachedEntry
import imagecache.EntryLruCache
import imagecache.StrongCache
import imagecache.WeakEntryCache
import indexing.IndexBuffer
import keyspec.KeySpecCompat
import keywrap.KeystoreWrapper
import layoutnode.DelegatingModNode
import layoutnode.NodeDepthOrder
import layoutnode.NodeLayoutState
import layoutnode.NodeTraversal
import layoutnode.PositionAwareNode
import layoutnode.UiNode
import manifest.ManifestParser
import manifestmodel.StreamManifest
import mediacommon.AudioAttrs
import mediacommon.AuxEffect
import mediacommon.PlaybackSettings
import mediacommon.TrackFormat
import mediautil.PlaybackClock
import mediautil.PlayerLog
import modifier.ModNode
import player.PlayerHandle
import recycler.HolderInfo
import recycler.HolderRecord
import recycler.ItemHolder
import recycler.SizedLruCache
import recycler.SpanItem
import registry.EntryRegistry
import roomdb.DbJournalMode
import roomdb.RoomConnector
import roomlock.ExclusiveLock
import runtime.CancelHandle
import runtime.ValueHolder
import runtime.ValueHolders
import saveable.SaveScope
import saveable.StateSaver
import scrollanim.SettleAnimationBlock
import shared.CancelTarget
import shared.CommandLogFormatter
import shared.TrackedEntries
import smallmaps.ArrayKeyMap
import smallmaps.LongKeyArray
import smallmaps.LongKeyArrays
import snapshot.Snapshots
import sqldriver.SqlConnection
import sqldriver.SqlDriver
import statehub.SavedStateHub
import stateprovider.StateProvider
import stateregistry.SavedStateStore
import sublayout.PausedSlot
import sublayout.SlotComposer
import sublayout.SlotHandle
import sublayout.SlotMeasurePolicy
import sublayout.SlotState
import support.BundleWriters
import support.Checks
import support.SupportFunctions
import textedit.EditBuffer
import textedit.EditCommand
import textedit.GapBuffer
import textedit.TextFieldState
import textrange.StyledText
import textrange.TextRangeBox
import textrange.TextRanges
import units.ScreenDensity
import vectors.ItemVector
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Collections
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec

/**
 * Shared implementation whose behaviour depends on [kind]; each constructor sets the kind it serves
 * and what [source] and [state] hold for it.
 */
class DeviceSealWrapper : ManifestParser, SqlDriver, StateSaver, PausedSlot, StrongCache, AudioOutput, CancelHandle {
    /**
     * Role selector fixed by the constructor; in this class only cancel branches on it, and every
     * other method relies on the types in source and state instead.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Primary object for the role. applyEditCommands, ensureSize and animateBy overwrite it, so it
     * is not fixed after construction.
     */
    @JvmField
    var source: Any? = null

    /**
     * Secondary object for the role. Some methods fill it lazily (lockFile, unmodifiableSnapshot,
     * dispatch) and treat null as not yet created.
     */
    @JvmField
    var state: Any? = null

    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    /**
     * Sets all three fields directly; the caller must pass objects of the types the intended
     * methods cast to.
     */
    constructor(kind: Int, source: Any?, state: Any?) {
        this.kind = kind
        this.source = source
        this.state = state
    }

    /**
     * Sets only kind, so source and state stay null until a method fills them, as ensureSize does
     * for the span array.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Audio role with kind 25: state holds the check built from context, which shouldRejectFormat
     * invokes for AC-3 family formats before the wrapped output is asked.
     */
    constructor(output: DefaultAudioOutput, context: Context) : this(25, output) {
        state = PassthroughCheck(context, 1)
    }

    /**
     * Kind 21: performSave and performRestore work on the registry in source, and state wraps the
     * same registry.
     */
    constructor(registry: SavedStateStore) {
        kind = 21
        source = registry
        state = SavedStateHub(registry)
    }

    /**
     * Key role with kind 4. Using the application context keeps no shorter-lived context alive.
     * The preferences in source store the software key pair below API 31, and the wrapper in state
     * protects its private half.
     */
    constructor(context: Context) {
        kind = 4
        source = context.applicationContext.getSharedPreferences("gartatix_device_seal_compat", 0)
        state = KeystoreWrapper("gartatix_device_seal_wrap_v1")
    }

    /**
     * Kind 15 keeps the measure policy in a mutable holder so that currentSlotPolicy reads
     * whatever value was last set.
     */
    constructor(node: UiNode, policy: SlotMeasurePolicy) {
        kind = 15
        source = node
        state = ValueHolders.mutableOf(policy)
    }

    /**
     * Kind 11: the lock path is the given path plus ".lck". state stays null until lockFile opens
     * the channel that holds the lock.
     */
    constructor(path: String) {
        kind = 11
        source = path + ".lck"
    }

    /**
     * Kind 28: cancel compares the atomic value against 1 to decide whether to notify the target.
     */
    constructor(target: CancelTarget) {
        kind = 28
        source = target
        state = AtomicState(0)
    }

    /**
     * Kind 9: open resolves the path and handles locking and configuration through the connector,
     * while the real driver in source opens the connection.
     */
    constructor(connector: RoomConnector, actual: SqlDriver) {
        kind = 9
        state = connector
        source = actual
    }

    /**
     * Kind 19: bitmaps up to maxSize bytes go into the strong LRU cache in state, and larger ones
     * go to the weak cache in source.
     */
    constructor(maxSize: Int, weakCache: WeakEntryCache) {
        kind = 19
        source = weakCache
        state = EntryLruCache(maxSize, this)
    }

    /**
     * Builds the containers for kinds that need no outside objects; any kind not listed falls
     * through to the registry-and-LRU default.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                // Kind 2 starts an animation state at 0 with a vector made by the float converter,
                // and both timestamps set to Long.MIN_VALUE.
                val converter = AnimationSupport.floatConverter
                val initial = 0.0f
                @Suppress("UNCHECKED_CAST")
                state = AnimState(
                    converter,
                    initial,
                    (converter.source as (Any?) -> Any?).invoke(initial) as AnimVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            3 -> {
                source = TrackedEntries(3)
                state = LinkedHashMap<Any?, Any?>()
            }
            8 -> {
                // Kind 8: source maps each holder to its pooled record, and state holds the
                // long-keyed array of holders that removeViewHolder scans.
                source = ArrayKeyMap(0)
                state = LongKeyArray(null)
            }
            // Kind 16: nodes queued for position dispatch. state starts null, so the first
            // dispatch call allocates the reusable array.
            16 -> source = ItemVector(arrayOfNulls<UiNode>(16))
            17 -> {
                source = ItemVector(arrayOfNulls<Reference<*>>(16))
                state = ReferenceQueue<Any>()
            }
            27 -> {
                source = IndexBuffer(0)
                state = IndexBuffer(0)
            }
            // Kind 29: the backing map that unmodifiableSnapshot copies on its first call.
            29 -> source = HashMap<Any?, Any?>()
            else -> {
                source = EntryRegistry(5, 0.toByte())
                state = SizedLruCache(16)
            }
        }
    }

    /**
     * Kind 18 keeps only the settings in state; source stays null.
     */
    constructor(settings: ChunkSettings) {
        kind = 18
        state = settings
    }

    constructor(collection: FrozenCollection, values: IntArray) {
        kind = 26
        source = FrozenList.copyOf(collection)
        state = values
    }

    /**
     * This and the other audio-output overrides below pass the call straight to the output in
     * source, unchanged.
     */
    override fun play() {
        (source as DefaultAudioOutput).play()
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: SourceInputStream): StreamManifest {
        // The parser in source does the parsing. A non-empty list in state is then applied through
        // copyWith, and a null or empty list returns the parsed manifest unchanged.
        val manifest = (source as ManifestParser).parse(uri, input)
        val keys = state as List<*>?
        return if (keys != null && !keys.isEmpty()) manifest.copyWith(keys) as StreamManifest else manifest
    }

    @Throws(OutputConfigException::class)
    override fun configure(format: TrackFormat, outputChannels: IntArray?) {
        (source as DefaultAudioOutput).configure(format, outputChannels)
    }

    override fun setOutputStreamOffsetUs(offsetUs: Long) {}

    override fun setOutputOption(option: OutputOption) {
        (source as DefaultAudioOutput).setOutputOption(option)
    }

    /**
     * Returns true when there is no slot state or no composition, so a slot that was never
     * composed counts as complete.
     */
    override fun isComplete(): Boolean {
        val slot = slotState()
        if (slot != null) {
            val composition = slot.composition
            if (composition != null) {
                return composition.isComplete()
            }
        }
        return true
    }

    override fun setListener(listener: OutputListener) {
        (source as DefaultAudioOutput).listener = listener
    }

    override fun setSkipSilenceEnabled(enabled: Boolean) {
        (source as DefaultAudioOutput).setSkipSilenceEnabled(enabled)
    }

    override fun enableTunneling() {
        (source as DefaultAudioOutput).tunneling = true
    }

    override fun setVolume(volume: Float) {
        (source as DefaultAudioOutput).setVolume(volume)
    }

    /**
     * Rejected formats report 0 without asking the output. supportsFormat treats 0 as unsupported,
     * so both methods agree.
     */
    override fun getFormatSupport(format: TrackFormat): Int {
        if (shouldRejectFormat(format)) {
            return 0
        }
        return (source as DefaultAudioOutput).getFormatSupport(format)
    }

    /**
     * Reuses the holder's existing record or takes one from the pool. It stores the post-layout
     * info and sets bit 8, which popFromLayoutStep reads as the POST flag.
     */
    fun addToPostLayout(holder: ItemHolder, info: HolderInfo) {
        val records = source as ArrayKeyMap
        var record = records.get(holder) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            records.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Applies the commands in order to the edit buffer in state. If one throws, the commands
     * already applied stay applied, and the error message records the buffer length, composition,
     * selection and the whole batch.
     */
    fun applyEditCommands(commands: List<EditCommand>): TextFieldState {
        var failed: EditCommand? = null
        try {
            val size = commands.size
            for (i in 0 until size) {
                // Tracks the command being applied, so the formatter can mark the one that threw.
                failed = commands[i]
                failed.applyTo(state as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = ((state as EditBuffer).text as GapBuffer).length()
            val composition = (state as EditBuffer).composition().toString()
            val buffer = state as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextRangeBox.describe(TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, transform = CommandLogFormatter(7, failed, this))
            throw RuntimeException(builder.toString(), e)
        }
        // Builds the result from the buffer's current text, selection and composition, after every
        // command has succeeded.
        val buffer = state as EditBuffer
        val text = StyledText((buffer.text as GapBuffer).toString())
        val current = state as EditBuffer
        val selection = TextRanges.pack(current.selectionStart, current.selectionEnd)
        val selectionBox = TextRangeBox(selection)
        var kept: TextRangeBox? = null
        // A reversed previous selection is kept reversed.
        if (!TextRangeBox.isReversed((source as TextFieldState).selection)) {
            kept = selectionBox
        }
        // With a buffer selection of (2,5) and a reversed previous selection, the packed result is
        // (5,2); otherwise it stays (2,5).
        val newSelection = if (kept != null) kept.packed else TextRanges.pack(TextRangeBox.max(selection), TextRangeBox.min(selection))
        val result = TextFieldState(text, newSelection, (state as EditBuffer).composition())
        // Storing the result lets the next batch compare against this selection's direction.
        source = result
        return result
    }

    /**
     * Marks every span slot as -1 (empty) and drops the span item list; the array keeps its size.
     */
    fun clearSpans() {
        val data = source as IntArray?
        if (data != null) {
            Arrays.fill(data, -1)
        }
        state = null
    }

    /**
     * Sorts the queued nodes by depth order and copies them into a reusable array. It then clears
     * the queue and dispatches from the last sorted node to the first.
     */
    fun dispatch() {
        @Suppress("UNCHECKED_CAST")
        val layoutNodes = source as ItemVector<UiNode>
        layoutNodes.sortWith(NodeDepthOrder.comparator)
        var count = layoutNodes.size
        @Suppress("UNCHECKED_CAST")
        var cache = state as Array<UiNode?>?
        if (cache == null || cache.size < count) {
            // The array is reused while it is big enough; otherwise it grows to at least 16
            // entries or the queue size, whichever is larger.
            cache = arrayOfNulls(Math.max(16, count))
        }
        // state is null during the walk, so a nested dispatch call would allocate its own array
        // rather than overwrite this one.
        state = null
        for (i in 0 until count) {
            cache[i] = layoutNodes.content[i] as UiNode?
        }
        layoutNodes.clear()
        count--
        while (-1 < count) {
            val node = cache[count]!!
            if (node.needsPositionDispatch) {
                dispatchPositioned(node)
            }
            // Clearing each slot leaves the cached array holding no node references once the walk
            // ends.
            cache[count] = null
            count--
        }
        state = cache
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        InvalidKeySpecException::class
    )
    /**
     * From API 31 the pair lives in the Android keystore under a fixed alias: an existing entry's
     * certificate supplies the public key, or else a P-256 pair is generated there. Earlier APIs
     * use the software path.
     */
    fun getOrCreatePublicKey(): ECPublicKey {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 31) {
            return getOrCreateCompatPublicKey()
        }
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android keystore must be loaded, with a null parameter, before aliases can be
        // queried.
        keyStore.load(null)
        if (keyStore.containsAlias("gartatix_device_seal_v1")) {
            val entry = keyStore.getEntry("gartatix_device_seal_v1", null)
            return (entry as KeyStore.PrivateKeyEntry).certificate.publicKey as ECPublicKey
        }
        val generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
        // The builder gets the P-256 curve and the purpose flags, and requires no user
        // authentication, so the key can be used without a prompt.
        val builder = KeyGenParameterSpec.Builder("gartatix_device_seal_v1", 64)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setUserAuthenticationRequired(false)
        // API 28 and later get extra builder settings from KeySpecCompat before the spec is built.
        if (sdk >= 28) {
            KeySpecCompat.configureForApi28(builder)
        }
        generator.initialize(builder.build())
        val pair = generator.generateKeyPair()
        DiagnosticLog.info("Device seal keypair created alias=gartatix_device_seal_v1")
        return pair.public as ECPublicKey
    }

    /**
     * Grows the span array so that the given position is a valid index, filling new slots with -1.
     */
    fun ensureSize(position: Int) {
        val data = source as IntArray?
        if (data == null) {
            // For example, position 3 on a null array creates 11 slots, because max(3, 10) + 1 =
            // 11.
            val fresh = IntArray(Math.max(position, 10) + 1)
            source = fresh
            Arrays.fill(fresh, -1)
            return
        }
        if (position >= data.size) {
            var length = data.size
            // Doubling continues until the length passes position: from 11 slots, position 30
            // gives 22 and then 44. The old entries are copied and the tail is set to -1.
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            source = grown
            System.arraycopy(data, 0, grown, 0, data.size)
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getOrCreateCompatPublicKey(): ECPublicKey {
        val preferences = source as SharedPreferences
        val publicSpki = preferences.getString("public_spki_v1", null)
        val wrappedPrivate = preferences.getString("private_wrapped_v1", null)
        if (publicSpki != null && !publicSpki.isBlank() && wrappedPrivate != null && !wrappedPrivate.isBlank()) {
            val factory = KeyFactory.getInstance("EC")
            // The stored text is the Base64 of the X.509 SubjectPublicKeyInfo encoding, which
            // X509EncodedKeySpec parses.
            val bytes = Base64.decode(publicSpki, 2)
            return factory.generatePublic(X509EncodedKeySpec(bytes)) as ECPublicKey
        }
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val pair = generator.generateKeyPair()
        val encoded = pair.private.encoded
            ?: throw IllegalArgumentException("Software seal private key is not encodable")
        // Only the wrapped form of the PKCS#8 private key is stored; getPrivateKey unwraps it with
        // the same wrapper's secret key.
        val envelope = (state as KeystoreWrapper).wrap(encoded)
        val editor = preferences.edit()
        val encodedPublic = pair.public.encoded
        val publicText = Base64.encodeToString(encodedPublic, 2)
        val withPublic = editor.putString("public_spki_v1", publicText)
        val wrappedText = Base64.encodeToString(envelope.toBytes(), 2)
        // commit writes synchronously, so both values are saved before the public key is returned
        // and a later getPrivateKey can read them.
        withPublic.putString("private_wrapped_v1", wrappedText).commit()
        DiagnosticLog.info("Device seal compatibility keypair created api=" + Build.VERSION.SDK_INT)
        return pair.public as ECPublicKey
    }

    fun currentSlotPolicy(): SlotMeasurePolicy {
        return (state as ValueHolder).value as SlotMeasurePolicy
    }

    /**
     * Looks up the node by the slot id in state, then that node's slot state; returns null if
     * either lookup finds nothing.
     */
    fun slotState(): SlotState? {
        val composer = source as SlotComposer
        val node = composer.slotIdToNode.get(state) as UiNode?
        if (node != null) {
            return composer.nodeToState.get(node) as SlotState?
        }
        return null
    }

    /**
     * Synchronized, so only one snapshot is built. After the first call the cached copy is
     * returned, and later changes to the source map do not appear in it.
     */
    @Synchronized
    fun unmodifiableSnapshot(): Map<*, *> {
        if (state as Map<*, *>? == null) {
            @Suppress("UNCHECKED_CAST")
            state = Collections.unmodifiableMap(HashMap(source as Map<Any?, Any?>))
        }
        return state as Map<*, *>
    }

    /**
     * Does nothing while a channel is held. Otherwise it creates the parent directories, opens the
     * file for writing and blocks in lock until it gets an exclusive lock. The lock is released
     * when the channel is closed, as open does.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = source as String
        if (state as FileChannel? == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                state = channel
                channel.lock()
            } catch (e: Throwable) {
                val channel = state as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                state = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    /**
     * Makes room for itemCount inserted positions. Entries from positionStart move right, the gap
     * is set to -1, and span items at or after positionStart move by itemCount. Nothing happens
     * when the array is null or positionStart is past its end.
     */
    fun offsetForAddition(positionStart: Int, itemCount: Int) {
        val data = source as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val grown = source as IntArray
            // With start 1 and count 2, the entry at 1 moves to 3 and slots 1 and 2 become -1.
            // Entries pushed past the array's end are dropped.
            System.arraycopy(grown, positionStart, grown, end, grown.size - positionStart - itemCount)
            Arrays.fill(source as IntArray, positionStart, end, -1)
            val items = state as ArrayList<*>?
            if (items != null) {
                // A span item at position 4 with start 1 and count 2 moves to 6; items before
                // start keep their position.
                for (i in items.size - 1 downTo 0) {
                    val item = (state as ArrayList<*>)[i] as SpanItem
                    val position = item.position
                    if (position >= positionStart) {
                        item.position = position + itemCount
                    }
                }
            }
        }
    }

    /**
     * Removes itemCount positions: later entries move left, the freed tail is set to -1, span
     * items inside the removed range are dropped, and items after it move down.
     */
    fun offsetForRemoval(positionStart: Int, itemCount: Int) {
        val data = source as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val grown = source as IntArray
            // ensureSize(end) above makes sure the source range reaches end, so the left shift
            // stays inside the array.
            System.arraycopy(grown, end, grown, positionStart, grown.size - positionStart - itemCount)
            val current = source as IntArray
            Arrays.fill(current, current.size - itemCount, current.size, -1)
            val items = state as ArrayList<*>?
            if (items != null) {
                // The loop goes backwards so removeAt does not shift items not yet visited. With
                // start 2 and count 3, items at 2 to 4 are removed and one at 7 moves to 4.
                for (i in items.size - 1 downTo 0) {
                    val item = (state as ArrayList<*>)[i] as SpanItem
                    val position = item.position
                    if (position >= positionStart) {
                        if (position < end) {
                            (state as ArrayList<*>).removeAt(i)
                        } else {
                            item.position = position - itemCount
                        }
                    }
                }
            }
        }
    }

    override fun isEnded(): Boolean {
        return (source as DefaultAudioOutput).isEnded()
    }

    /**
     * Attaches the registry if needed and rejects calls once the owner is STARTED or after an
     * earlier restore. It keeps the nested bundle stored under the registry key, or null, and
     * marks the registry as restored.
     */
    fun performRestore(savedState: Bundle?) {
        val registry = source as SavedStateStore
        val owner = registry.owner
        if (!registry.isAttached) {
            registry.performAttach()
        }
        if (owner.lifecycle.currentState >= Lifecycle.State.STARTED) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.lifecycle.currentState)
        }
        if (registry.isRestored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        registry.restoredState =
            if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                StateBundles.getSavedState("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
            } else {
                null
            }
        registry.isRestored = true
    }

    override fun apply(): SlotHandle {
        val composer = source as SlotComposer
        val slot = slotState()
        if (slot != null) {
            composer.applyPrecomposition(slot, false)
        }
        return composer.handleFor(state)
    }

    override fun supportsFormat(format: TrackFormat): Boolean {
        return getFormatSupport(format) != 0
    }

    /**
     * The earlier restored bundle is merged in first, so entries of providers not registered now
     * still survive. A provider writing the same key replaces the old value.
     */
    fun performSave(outBundle: Bundle) {
        val registry = source as SavedStateStore
        val bundle = SupportFunctions.bundleOf()
        val restored = registry.restoredState
        if (restored != null) {
            bundle.putAll(restored)
        }
        // Providers are read under the registry's lock so the map is not changed while it is
        // iterated.
        synchronized(registry.lock) {
            for (entry in (registry.providers as Map<*, *>).entries) {
                BundleWriters.putSavedState(bundle, entry.key as String, (entry.value as StateProvider).saveState())
            }
        }
        // An empty result writes nothing, so outBundle gains no key when there is no state.
        if (!bundle.isEmpty) {
            BundleWriters.putSavedState(outBundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    /**
     * Cache hits are rebuilt as a CacheValue from the stored bitmap and extras; a miss returns
     * null.
     */
    override fun get(key: CacheKey): CacheValue? {
        val entry = (state as EntryLruCache).get(key) as CachedEntry?
        if (entry != null) {
            return CacheValue(entry.bitmap, entry.extras)
        }
        return null
    }

    /**
     * Clears the PRE (4) or POST (8) bit and returns the matching info. It returns null when the
     * holder has no record or the bit is not set.
     */
    fun popFromLayoutStep(holder: ItemHolder, flag: Int): HolderInfo? {
        val records = source as ArrayKeyMap
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as HolderRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val info: HolderInfo?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.postInfo
                    }
                    // 0xc covers PRE and POST. For example, flags 0xC popped with 4 leave 8 and
                    // the record is kept; popping 8 next leaves 0, so the record is removed and
                    // returned to the pool with its fields cleared.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        HolderRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Kind 13 disposes the slot only if it has a composition. Other kinds notify the target unless
     * the atomic value already equals 1, and the value itself is left unchanged.
     */
    override fun cancel() {
        when (kind) {
            13 -> {
                val slot = slotState()
                if ((if (slot != null) slot.composition else null) != null) {
                    SlotComposer.disposeSlot(source as SlotComposer, state)
                }
            }
            else -> {
                if (!(state as AtomicState).compareAndSet(1, 1)) {
                    (source as CancelTarget).onCancel()
                }
            }
        }
    }

    override fun getPlaybackParameters(): PlaybackSettings {
        return (source as DefaultAudioOutput).playbackParameters
    }

    /** AC-3 family formats without DRM data are refused when the check in [state] says so. */
    fun shouldRejectFormat(format: TrackFormat): Boolean {
        // All three tests must pass, and the check in state runs only for formats without DRM data
        // whose MIME type is in the AC-3 family.
        @Suppress("UNCHECKED_CAST")
        return format.drmData == null &&
            format.mimeType in setOf("audio/ac3", "audio/eac3", "audio/eac3-joc") &&
            (state as (TrackFormat) -> Boolean).invoke(format)
    }

    override fun setPlaybackParameters(parameters: PlaybackSettings) {
        (source as DefaultAudioOutput).setPlaybackParameters(parameters)
    }

    /**
     * Below API 31 the private key is stored as an envelope of a version byte, a 12-byte IV and
     * the AES-GCM ciphertext.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Both branches first make sure the key pair exists, so a first call on a new device creates
     * the key pair.
     */
    fun getPrivateKey(): PrivateKey {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 31) {
            getOrCreateCompatPublicKey()
            val wrapped = requireNotNull((source as SharedPreferences).getString("private_wrapped_v1", null))
            val wrapper = state as KeystoreWrapper
            val envelope = Base64.decode(wrapped, 2)
            // The envelope needs more than 13 bytes: one version byte, a 12-byte IV and at least
            // one byte of ciphertext. A 13-byte envelope is rejected.
            if (envelope.size <= 13) {
                throw IllegalArgumentException("Envelope too short")
            }
            val version = envelope[0].toInt() and 0xff
            val iv = envelope.copyOfRange(1, 13)
            val cipherText = envelope.copyOfRange(13, envelope.size)
            // Only version 1 is accepted. It is checked after slicing, so a bad version still gets
            // the length check first.
            require(version == 1) { "Unsupported envelope version $version" }
            val secretKey = wrapper.secretKey()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Decrypts with the wrapper's AES key using a 128-bit GCM tag; a changed envelope
            // fails with an exception rather than giving a wrong key.
            cipher.init(2, secretKey, GCMParameterSpec(128, iv))
            val plain = cipher.doFinal(cipherText)
            return KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(plain))
        }
        // From API 31 the private key stays in the keystore entry; a missing or non-private entry
        // throws IllegalStateException.
        getOrCreatePublicKey()
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val entry = keyStore.getEntry("gartatix_device_seal_v1", null) as? KeyStore.PrivateKeyEntry
            ?: throw IllegalStateException("Device seal private key unavailable")
        return entry.privateKey
    }

    /**
     * Level 40 or higher empties the cache. Levels 10 to 19 halve it, for example from 8 MB to 4
     * MB. Other levels change nothing.
     */
    override fun trimMemory(level: Int) {
        if (level >= 40) {
            clearMemory()
            return
        }
        if (10 <= level && level < 20) {
            val cache = state as EntryLruCache
            // The size is read under the cache lock, but the trim runs after the lock is released.
            val size = synchronized(cache.lock) { cache.currentSize }
            cache.trimToSize(size / 2)
        }
    }

    /**
     * Clears only bit 1 and keeps the record, even when no flags remain.
     */
    fun removeFromDisappearedInLayout(holder: ItemHolder) {
        val record = (source as ArrayKeyMap).get(holder) as HolderRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    override fun flush() {
        (source as DefaultAudioOutput).flush()
    }

    /**
     * Every entry's size exceeds -1, so trimming to -1 evicts every entry.
     */
    override fun clearMemory() {
        (state as EntryLruCache).trimToSize(-1)
    }

    /**
     * Finds the last slot holding this exact holder, by identity. It marks the slot DELETED and
     * sets hasGarbage, so the array is compacted later instead of now.
     */
    fun removeViewHolder(holder: ItemHolder) {
        val changed = state as LongKeyArray
        var i = changed.size() - 1
        while (i >= 0) {
            if (holder !== changed.valueAt(i)) {
                i--
                continue
            }
            val values = changed.values
            val deleted = LongKeyArrays.DELETED
            if (values[i] !== deleted) {
                values[i] = deleted
                changed.hasGarbage = true
            }
            break
        }
        // The holder's record is cleared and returned to the pool, so it must not be used after
        // this call.
        val record = (source as ArrayKeyMap).remove(holder) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.pool.release(record)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun save(scope: SaveScope, value: Any?): Any? {
        return (source as (SaveScope, Any?) -> Any?).invoke(scope, value)
    }

    /**
     * The mode is set through the output after Checks.checkState is called with the API 29
     * condition.
     */
    fun setOffloadMode(mode: Int) {
        val output = source as DefaultAudioOutput
        Checks.checkState(Build.VERSION.SDK_INT >= 29)
        output.offloadMode = mode
    }

    override fun setClock(clock: PlaybackClock) {
        (source as DefaultAudioOutput).setClock(clock)
    }

    /**
     * Cancels any running settle job and restarts from a still state at 0.
     */
    fun resetAnimation() {
        val job = source as CancellableJob?
        if (job != null) {
            job.cancel(null)
        }
        state = AnimState(AnimationSupport.floatConverter, 0.0f, null, 60)
    }

    /**
     * In-memory names are used as they are, and other names resolve to the context's database
     * path. The thread lock is held for the whole open and released in finally.
     */
    override fun open(fileName: String): SqlConnection {
        val connector = state as RoomConnector
        var path = fileName
        if (path != ":memory:") {
            path = connector.configuration.context.getDatabasePath(path).absolutePath
        }
        // A file lock is requested only for the first configuring open of an on-disk database;
        // configured, initializing or in-memory opens skip it.
        val exclusiveLock = ExclusiveLock(path, !connector.isConfigured && !connector.isInitializing && path != ":memory:")
        val threadLock = exclusiveLock.threadLock
        threadLock.lock()
        val fileLock = exclusiveLock.fileLock
        try {
            try {
                fileLock?.lockFile()
            } catch (e: Throwable) {
                // A locking failure is reported with the resolved path, and the thread lock is
                // still released by the outer finally.
                throw IllegalStateException(
                    "Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            val connection = try {
                // Opening while configuration runs means the database was used from its own setup,
                // so the call fails instead of opening again.
                if (connector.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val opened = (source as SqlDriver).open(path)
                if (!connector.isConfigured) {
                    try {
                        // The flag is reset in finally, so a failed configuration does not block
                        // later opens.
                        connector.isInitializing = true
                        RoomConnector.configureDatabase(connector, opened)
                    } finally {
                        connector.isInitializing = false
                    }
                } else {
                    if (connector.configuration.journalMode == DbJournalMode.WRITE_AHEAD_LOGGING) {
                        SupportFunctions.execSql(opened, "PRAGMA synchronous = NORMAL")
                    } else {
                        SupportFunctions.execSql(opened, "PRAGMA synchronous = FULL")
                    }
                    RoomConnector.configureConnection(opened)
                    connector.openCallback.onOpened(opened)
                }
                opened
            } catch (e: Throwable) {
                // On any failure the lock channel is closed, which releases the file lock, and its
                // state is cleared so the next lockFile opens a new channel.
                if (fileLock != null) {
                    val channel = fileLock.state as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.state = null
                        }
                    }
                }
                throw e
            }
            // The file lock is also released after a successful open, so it covers only opening
            // and first-time configuration.
            if (fileLock != null) {
                val channel = fileLock.state as FileChannel?
                if (channel != null) {
                    try {
                        channel.close()
                    } finally {
                        fileLock.state = null
                    }
                }
            }
            return connection
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Ignores deltas at or below the minimum drag distance in pixels. Otherwise it restarts the
     * settle animation shifted by -delta, and the value is read without snapshot observation,
     * which is restored in finally.
     */
    fun animateBy(delta: Float, density: ScreenDensity, scope: TaskScope) {
        if (delta <= density.toPx(DragDefaults.minDelta)) {
            return
        }
        val snapshot = Snapshots.current()
        val observer = if (snapshot != null) snapshot.readObserver() else null
        val previous = Snapshots.enterNonObservable(snapshot)
        try {
            val currentValue = ((state as AnimState).valueState.value as Number).toFloat()
            val job = source as CancellableJob?
            if (job != null) {
                job.cancel(null)
            }
            val animation = state as AnimState
            if (animation.isRunning) {
                // A running animation continues from its current value: 10 with delta 4 becomes 6.
                // An idle one starts at -4.
                state = AnimationSupport.copyState(animation, currentValue - delta)
            } else {
                state = AnimState(AnimationSupport.floatConverter, -delta, null, 60)
            }
            // The new job is kept in source, so the next animateBy or resetAnimation cancels it.
            source = TaskLaunchers.launch(scope, null, SettleAnimationBlock(this, null, 1), 3)
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer)
        }
    }

    /**
     * Bitmaps whose byte size fits the strong cache's max are cached strongly. A larger one is
     * removed from the strong cache and handed to the weak cache, so an older strong entry for the
     * key is not returned.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        val size = BitmapSizes.allocationBytes(bitmap)
        val cache = state as EntryLruCache
        val maxSize = synchronized(cache.lock) { cache.maxSize }
        if (size <= maxSize) {
            (state as EntryLruCache).put(key, CachedEntry(bitmap, extras, size))
            return
        }
        (state as EntryLruCache).remove(key)
        (source as WeakEntryCache).set(key, bitmap, extras, size)
    }

    override fun pause() {
        (source as DefaultAudioOutput).pause()
    }

    override fun handleDiscontinuity() {
        (source as DefaultAudioOutput).handleDiscontinuity()
    }

    override fun hasPendingData(): Boolean {
        return (source as DefaultAudioOutput).hasPendingData()
    }

    @Throws(OutputWriteException::class)
    override fun handleBuffer(count: Int, timeUs: Long, buffer: ByteBuffer): Boolean {
        return (source as DefaultAudioOutput).handleBuffer(count, timeUs, buffer)
    }

    override fun setAudioSessionId(sessionId: Int) {
        (source as DefaultAudioOutput).setAudioSessionId(sessionId)
    }

    override fun setOutputMode(mode: Int) {
        (source as DefaultAudioOutput).setOutputMode(mode)
    }

    override fun getBufferSizeUs(): Long {
        return (source as DefaultAudioOutput).getBufferSizeUs()
    }

    override fun reset() {
        (source as DefaultAudioOutput).reset()
    }

    override fun playToEndOfStream() {
        (source as DefaultAudioOutput).playToEndOfStream()
    }

    override fun setPreferredDevice(info: AudioDeviceInfo?) {
        (source as DefaultAudioOutput).setPreferredDevice(info)
    }

    override fun setPlayerId(playerId: PlayerHandle) {
        (source as DefaultAudioOutput).playerId = playerId
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any?): Any? {
        return (state as (Any?) -> Any?).invoke(value)
    }

    override fun setAudioAttributes(attributes: AudioAttrs) {
        (source as DefaultAudioOutput).setAudioAttributes(attributes)
    }

    override fun setAuxEffectInfo(effect: AuxEffect) {
        (source as DefaultAudioOutput).setAuxEffectInfo(effect)
    }

    /**
     * Resumes only an incomplete composition, with snapshot reads unobserved; with no composition,
     * or a complete one, it returns true.
     */
    override fun resume(callback: PauseCallback): Boolean {
        val slot = slotState()
        val composition = if (slot != null) slot.composition else null
        if (composition != null && !composition.isComplete()) {
            val snapshot = Snapshots.current()
            val observer = if (snapshot != null) snapshot.readObserver() else null
            val previous = Snapshots.enterNonObservable(snapshot)
            try {
                return composition.resume(callback)
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, observer)
            }
        }
        return true
    }

    override fun disableTunneling() {
        (source as DefaultAudioOutput).disableTunneling()
    }

    override fun getCurrentPositionUs(sourceEnded: Boolean): Long {
        return (source as DefaultAudioOutput).getCurrentPositionUs(sourceEnded)
    }

    companion object {
        /** Acquires or releases the playback wake lock held in the manager's [state]. */
        @JvmStatic
        fun updateWakeLock(manager: DeviceSealWrapper, enabled: Boolean, stayAwake: Boolean) {
            // Locking on the manager serializes create, acquire and release calls from different
            // threads.
            synchronized(manager) {
                if (enabled && manager.state as PowerManager.WakeLock? == null) {
                    // Without the permission or a power manager, the method logs a warning and
                    // returns, leaving no lock and no change.
                    if ((manager.source as Context).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        PlayerLog.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                        return
                    }
                    val powerManager = (manager.source as Context).getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        PlayerLog.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    manager.state = lock
                    // The lock is not reference-counted, so one release undoes any number of
                    // acquires.
                    lock.setReferenceCounted(false)
                }
                // A lock that was never created, for example when the first call disables it, ends
                // the call here.
                val lock = manager.state as PowerManager.WakeLock? ?: return
                // The lock is acquired only when both enabled and stayAwake are true; any other
                // pair releases it.
                if (enabled && stayAwake) {
                    lock.acquire()
                } else {
                    lock.release()
                }
            }
        }

        /** Notifies the position-aware modifier nodes of [node] and then walks its children. */
        @JvmStatic
        fun dispatchPositioned(node: UiNode) {
            // A zero observer count skips this node and its children entirely, and leaves their
            // flags unchanged.
            if (node.positionObserverCount > 0) {
                // Modifier callbacks fire only for an idle, placed, active node with no pending
                // measure or layout. The flag is still cleared and children visited otherwise.
                if (node.layoutDelegate.layoutState == NodeLayoutState.Idle &&
                    !node.isMeasurePending() &&
                    !node.isLayoutPending() &&
                    !node.isDeactivated &&
                    node.isPlaced()
                ) {
                    val head = node.nodes.head as ModNode
                    // Bit 0x100 in the head's aggregate kinds means some node in the chain carries
                    // that kind; if it is absent, the chain is not walked.
                    if ((head.aggregateKinds and 0x100) != 0) {
                        var modifierNode: ModNode? = head
                        while (modifierNode != null) {
                            if ((modifierNode.kinds and 0x100) != 0) {
                                var current: ModNode? = modifierNode
                                var stack: ItemVector<ModNode>? = null
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeTraversal.requireCoordinator(current, 256))
                                    } else if ((current.kinds and 0x100) != 0 && current is DelegatingModNode) {
                                        var delegate = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kinds and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    val pending = stack
                                                        ?: ItemVector(arrayOfNulls<ModNode>(16)).also { stack = it }
                                                    if (current != null) {
                                                        pending.add(current)
                                                        current = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // When a node is handled or has no single matching delegate,
                                    // the next pending node comes off the stack, and the walk ends
                                    // when none is left.
                                    current = NodeTraversal.pop(stack)
                                }
                            }
                            // The walk stops once no later node in the chain has the bit.
                            if ((modifierNode.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            modifierNode = modifierNode.child
                        }
                    }
                }
                // The flag is cleared before recursing, so each child is handled by the same
                // rules.
                node.needsPositionDispatch = false
                val children = node.childNodes()
                val items = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchPositioned(items[i] as UiNode)
                }
            }
        }
    }
}
