/*
 * Provides serializer accessors for primitives, unsigned types, Unit, String, primitive arrays and
 * standard collections, each backed by a kotlinx.serialization internal serializer. The
 * single-type and primitive-array accessors return shared objects. The generic ones build a new
 * serializer from the element, key or value serializers passed in. getNullable wraps a serializer
 * only when its descriptor is not already nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization.builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanArraySerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.CharArraySerializer
import kotlinx.serialization.internal.CharSerializer
import kotlinx.serialization.internal.DoubleArraySerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntArraySerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongArraySerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.ShortArraySerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.UIntSerializer
import kotlinx.serialization.internal.ULongSerializer
import kotlinx.serialization.internal.UShortSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer as k0_2
import kotlin.reflect.KClass

/**
 * Each companion extension lets callers write Char.serializer() and returns the shared serializer
 * object, so repeated calls give the same instance.
 */
fun Char.Companion.serializer(): KSerializer<Char> =
        CharSerializer

fun Byte.Companion.serializer(): KSerializer<Byte> =
        ByteSerializer

fun Short.Companion.serializer(): KSerializer<Short> =
        ShortSerializer

fun Int.Companion.serializer(): KSerializer<Int> =
        IntSerializer

fun Long.Companion.serializer(): KSerializer<Long> =
        LongSerializer

fun Float.Companion.serializer():KSerializer<Float> =
        FloatSerializer

fun Double.Companion.serializer(): KSerializer<Double> =
        DoubleSerializer

fun Boolean.Companion.serializer(): KSerializer<Boolean> =
        BooleanSerializer

/**
 * This one is declared on Unit itself, since Unit is an object with no companion. It is called as
 * Unit.serializer().
 */
fun Unit.serializer(): KSerializer<Unit> =
        UnitSerializer

fun String.Companion.serializer(): KSerializer<String> =
        StringSerializer

/**
 * The unsigned accessors carry ExperimentalUnsignedTypes, so callers must opt in to use them.
 */
@ExperimentalUnsignedTypes
fun UByte.Companion.serializer(): KSerializer<UByte> =
        UByteSerializer

@ExperimentalUnsignedTypes
fun UShort.Companion.serializer(): KSerializer<UShort> =
        UShortSerializer

@ExperimentalUnsignedTypes
fun UInt.Companion.serializer(): KSerializer<UInt> =
        UIntSerializer

@ExperimentalUnsignedTypes
fun ULong.Companion.serializer(): KSerializer<ULong> =
        ULongSerializer

/**
 * kClass supplies the runtime element type needed to build an Array<E> when decoding. The
 * unchecked cast adapts ReferenceArraySerializer to the KSerializer<Array<E>> return type.
 */
public fun <T : Any, E : T?> ArraySerializer(
        kClass: KClass<T>,
        elementSerializer: KSerializer<E>
): KSerializer<Array<E>> =
        @Suppress("UNCHECKED_CAST", "DEPRECATION") (ReferenceArraySerializer(
                kClass,
                elementSerializer
        ) as KSerializer<Array<E>>)

/**
 * These functions are named like constructors and return the imported serializer objects of the
 * same name. In each body, the bare name without parentheses resolves to the object, not to the
 * function.
 */
fun BooleanArraySerializer(): KSerializer<BooleanArray> =
        BooleanArraySerializer

fun ByteArraySerializer(): KSerializer<ByteArray> =
        ByteArraySerializer

fun CharArraySerializer(): KSerializer<CharArray> =
        CharArraySerializer

fun DoubleArraySerializer(): KSerializer<DoubleArray> =
        DoubleArraySerializer

fun FloatArraySerializer(): KSerializer<FloatArray> =
        FloatArraySerializer

fun IntArraySerializer(): KSerializer<IntArray> =
        IntArraySerializer

fun LongArraySerializer(): KSerializer<LongArray> =
        LongArraySerializer

fun ShortArraySerializer(): KSerializer<ShortArray> =
        ShortArraySerializer

/**
 * A list is serialized through ArrayListSerializer with the given element serializer.
 */
fun <T> ListSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> =
        ArrayListSerializer(elementSerializer)

/**
 * k0_2 is the import alias for LinkedHashMapSerializer, so maps are built with that serializer
 * from the key and value serializers.
 */
fun <K, V> MapSerializer(
        keySerializer: KSerializer<K>,
        valueSerializer: KSerializer<V>
): KSerializer<Map<K, V>> =
        k0_2(keySerializer, valueSerializer)

/**
 * Explicit imports take precedence over same-package declarations, so each body's call builds the
 * imported internal class rather than calling the wrapper recursively.
 */
fun <K, V> MapEntrySerializer(
        keySerializer: KSerializer<K>,
        valueSerializer: KSerializer<V>
): KSerializer<Map.Entry<K, V>> =
        MapEntrySerializer(keySerializer, valueSerializer)

fun <K, V> PairSerializer(
        keySerializer: KSerializer<K>,
        valueSerializer: KSerializer<V>
): KSerializer<Pair<K, V>> =
        PairSerializer(keySerializer, valueSerializer)

fun <A, B, C> TripleSerializer(
        aSerializer: KSerializer<A>,
        bSerializer: KSerializer<B>,
        cSerializer: KSerializer<C>
): KSerializer<Triple<A, B, C>> =
        TripleSerializer(aSerializer, bSerializer, cSerializer)

/**
 * If the descriptor already allows null, the serializer is returned as it is, so a nullable
 * serializer is never wrapped twice. Otherwise NullableSerializer wraps it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.getNullable(): KSerializer<T?> =
        if (descriptor.isNullable) (this as KSerializer<T?>) else NullableSerializer(this)
