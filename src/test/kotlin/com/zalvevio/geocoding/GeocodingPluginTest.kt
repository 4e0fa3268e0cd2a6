/*
 * Checks GeocodingPlugin by sending and receiving Pigeon messages on a Flutter engine's executor,
 * using the registrar's codec so that proxy instances travel as identifiers. Tests cover Locale
 * construction and getters, error replies, listener callbacks reaching Dart, the API 33 gate on
 * listeners, failing calls to Dart and instances created on the Android side. The helpers play
 * Dart both ways: dart sends a message and returns the reply, dartHandles records what Android
 * sends, and outcome captures the Result of a callback-style call.
 */
package com.zalvevio.geocoding

import android.location.Address
import android.location.Geocoder
import android.os.Build
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class GeocodingPluginTest {
    private val engine = FlutterEngine()
    private val binding = FlutterPlugin.FlutterPluginBinding(engine.dartExecutor)
    private val plugin = GeocodingPlugin().also { it.onAttachedToEngine(binding) }
    /**
     * Read on each use, so it throws after detaching; codec keeps the codec of the first
     * registrar.
     */
    private val registrar get() = plugin.registrar!!
    private val codec = registrar.codec

    /** Sends a message as Dart would and gives back the reply, null when nothing handles it. */
    private fun dart(api: String, vararg args: Any?): List<Any?>? {
        // Starts as a non-list, so a callback that never runs fails the cast instead of passing as
        // null.
        var reply: Any? = "no reply"
        BasicMessageChannel(engine.dartExecutor, "dev.flutter.pigeon.geocoding_android.$api", codec)
            .send(args.toList()) { reply = it }
        @Suppress("UNCHECKED_CAST")
        return reply as List<Any?>?
    }

    /** Lets Dart answer calls on a channel, recording what arrives. */
    private fun dartHandles(api: String): MutableList<List<Any?>> {
        val received = mutableListOf<List<Any?>>()
        BasicMessageChannel(engine.dartExecutor, "dev.flutter.pigeon.geocoding_android.$api", codec)
            .setMessageHandler { message, reply ->
                @Suppress("UNCHECKED_CAST")
                received += message as List<Any?>
                // [null] is the success reply shape.
                reply.reply(listOf(null))
            }
        return received
    }

    private fun outcome(call: ((Result<Unit>) -> Unit) -> Unit): Result<Unit> {
        var result: Result<Unit>? = null
        call { result = it }
        // Fails if the call did not report before returning.
        return result!!
    }

    @Test
    fun dartCreatesLocalesAndReadsTheirParts() {
        // Dart chooses identifier 3, and underscores are accepted in the identifier.
        assertEquals(listOf(null), dart("Locale.pigeon_defaultConstructor", 3L, "sr_Latn_RS"))
        val locale = registrar.instanceManager.getInstance(3L)
        // These are the ISO3 codes of Serbian and Serbia; the variant is empty.
        assertEquals(listOf("RS", "SRB", "srp", "sr", "Latn", ""),
            listOf("getCountry", "getISO3Country", "getISO3Language", "getLanguage", "getScript", "getVariant")
                .map { dart("Locale.$it", locale)!!.single() })

        plugin.onDetachedFromEngine(binding)
        // Detaching removes the handlers, so the message gets a null reply; the locale can still
        // be written because the codec keeps the old instance manager.
        assertNull(dart("Locale.getCountry", locale))
    }

    @Test
    fun aFailingGetterRepliesWithTheWrappedError() {
        dart("Locale.pigeon_defaultConstructor", 4L, "xx-ZZ")
        // A locale without a three-letter country code makes the getter throw, and the reply is
        // the wrapped error.
        val reply = dart("Locale.getISO3Country", registrar.instanceManager.getInstance(4L))!!
        assertEquals(3, reply.size)
        // The first element is the exception's simple class name.
        assertEquals("MissingResourceException", reply[0])
    }

    @Test
    fun geocoderResultsReachDart() {
        // The handlers are set before the listener is used.
        val geocoded = dartHandles("GeocodeListener.onGeocode")
        val errors = dartHandles("GeocodeListener.onError")
        assertEquals(listOf(null), dart("GeocodeListener.pigeon_defaultConstructor", 5L))
        val listener = registrar.instanceManager.getInstance(5L) as Geocoder.GeocodeListener
        val addresses = listOf(Address(Locale.FRANCE), Address(Locale.CANADA_FRENCH))

        listener.onGeocode(addresses)
        listener.onError("service not available")

        // Each callback arrives as [listener, argument].
        assertEquals(listOf(listOf(listener, addresses)), geocoded)
        // Identity holds because the codec sends each address as an identifier and reads it back
        // from the same instance manager.
        assertSame(addresses[1], (geocoded[0][1] as List<*>)[1])
        assertEquals(listOf(listOf(listener, "service not available")), errors)
    }

    @Test
    fun belowApi33TheListenerConstructorAnswersUnsupported() {
        plugin.onDetachedFromEngine(binding)
        // Reattaching after lowering SDK_INT builds a new registrar and handlers that see API 32.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            plugin.onAttachedToEngine(binding)
            val reply = dart("GeocodeListener.pigeon_defaultConstructor", 6L)!!
            assertEquals("UnsupportedOperationException", reply[0])
        } finally {
            // SDK_INT is restored to 35 even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun callsToDartFailWithoutAHandlerOrWhileIgnored() {
        // The listener is built directly, not through Dart.
        val api = GeocodeListenerProxyApi(registrar)
        val listener = api.pigeon_defaultConstructor()
        // No handler is set on onGeocode, so the send fails with channel-error.
        val noHandler = outcome { api.onGeocode(listener, emptyList(), it) }.exceptionOrNull() as AndroidGeocoderError
        assertEquals("channel-error", noHandler.code)

        dartHandles("GeocodeListener.onError")
        // A handler exists for onError, yet the flag makes the call fail anyway.
        registrar.ignoreCallsToDart = true
        val ignored = outcome { api.onError(listener, "late", it) }.exceptionOrNull() as AndroidGeocoderError
        assertEquals("ignore-calls-error", ignored.code)
    }

    @Test
    fun newInstancesFromAndroid() {
        val listener = GeocodeListenerProxyApi(registrar).pigeon_defaultConstructor()
        // Sending a new listener to Dart is refused.
        val refused = outcome { GeocodeListenerProxyApi(registrar).pigeon_newInstance(listener, it) }
        assertEquals("new-instance-error", (refused.exceptionOrNull() as AndroidGeocoderError).code)

        // Locales are announced to Dart with only their identifier.
        val announced = dartHandles("Locale.pigeon_newInstance")
        val locale = Locale.JAPAN
        assertTrue(outcome { LocaleProxyApi(registrar).pigeon_newInstance(locale, it) }.isSuccess)
        // Announcing registered the locale under a host-created identifier, from 65536 up, which
        // maps back to the same object.
        val identifier = registrar.instanceManager.getIdentifierForStrongReference(locale)
        assertEquals(listOf(listOf(identifier)), announced)
        assertSame(locale, registrar.instanceManager.getInstance(identifier!!))
    }
}
