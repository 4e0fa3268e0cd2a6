/*
 * Exercises generated Haxe records through their by-name accessors _hx_setField and _hx_getField,
 * checking each against the typed properties. A name that matches a typed slot writes and reads
 * that property. An Int slot takes any Number and keeps its integer part, so 42L reads 42 and 17.9
 * reads 17. Names with no slot are kept by the object itself, and an absent or null name reads
 * null. A value of the wrong type throws ClassCastException and leaves the slot as it was.
 */
package haxe.generated

import haxe.macro.Position
import haxe.macro.TypeDefinition
import haxe.root.Array
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class HaxeRecordsTest {

    @Test
    fun typedSlotsAreReadAndWrittenByName() {
        val message = Anon0("k1", null, null, "normal", "60")
        message._hx_setField("priority", "high")
        assertEquals("high", message.priority)
        assertEquals("high", message._hx_getField("priority"))

        val fields = Array()
        // The sixth argument, "Anon", is what the assertion below reads back under the field name
        // "name".
        val type = TypeDefinition(null, null, false, null, null, "Anon", null, null, null)
        type._hx_setField("fields", fields)
        assertSame(fields, type.fields)
        assertEquals("Anon", type._hx_getField("name"))
    }

    @Test
    fun intSlotsTakeAnyNumber() {
        val location = Anon4("Main", "Main.hx", 1, "main")
        location._hx_setField("lineNumber", 42L)
        assertEquals(42, location.lineNumber)
        val position = Position("Main.hx", 0, 0)
        position._hx_setField("max", 17.9)
        assertEquals(17, position._hx_getField("max"))
    }

    @Test
    fun untypedNamesLiveInTheObjectsOwnStorage() {
        val pair = Anon3("k", "v")
        pair._hx_setField("extra", 7)
        assertEquals(7, pair._hx_getField("extra"))
        assertEquals("k", pair.key)
        assertEquals("v", pair._hx_getField("value"))
        assertNull(pair._hx_getField("missing"))
        assertNull(pair._hx_getField(null))
    }

    @Test
    fun aValueOfTheWrongTypeLeavesTheSlotAsItWas() {
        val notification = Anon1("body", null, null, null, null, null, null, null, "title", null, null)
        try {
            notification._hx_setField("title", 5)
            fail("an Int is no String")
        } catch (expected: ClassCastException) {
        }
        assertEquals("title", notification.title)
    }
}
