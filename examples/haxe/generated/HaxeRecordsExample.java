package haxe.generated;

/**
 * Uses the Haxe records as a library's caller would. Run it with
 * `mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=haxe.generated.HaxeRecordsExample`.
 */
public class HaxeRecordsExample {

    public static void main(String[] args) {
        // Arguments are positional, and null leaves that field unset.
        Anon1 notification = new Anon1("Your bet won!", null, null, "OPEN_BETS", "#2E7D32", "ic_launcher",
                "default", "bet-42", "QuickBet", null, null);
        Anon0 message = new Anon0("bets", null, notification, "normal", "3600");

        // _hx_getField returns an untyped value, and the cast is what allows reading the nested
        // record.
        System.out.println("notification.title = " + ((Anon1) message._hx_getField("notification"))._hx_getField("title"));
        // Setting a known field by name writes the public field itself, which the next line reads
        // directly.
        message._hx_setField("priority", "high");
        System.out.println("priority after _hx_setField = " + message.priority);
        // "campaign" is not one of the message's fields; the print shows what reading it back
        // gives.
        message._hx_setField("campaign", "weekend-boost");
        System.out.println("campaign (not a slot) = " + message._hx_getField("campaign"));

        Anon4 location = new Anon4("BetSlip", "BetSlip.hx", 1, "place");
        // The value goes in as a Double through the untyped setter; the print shows what
        // lineNumber holds afterwards.
        location._hx_setField("lineNumber", 57.0);
        System.out.println("lineNumber set from 57.0 = " + location.lineNumber);

        // _hx_getKnownFields is protected: this example shares the records' package
        System.out.println("known fields of the message: " + message._hx_getKnownFields());
        System.out.println("known fields of the notification: " + notification._hx_getKnownFields());
    }
}
