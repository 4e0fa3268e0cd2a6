// Stand-in for Haxe's StringMap: a map keyed by strings, handing on to java.util.
package haxe.ds;

import java.util.LinkedHashMap;
import java.util.Map;

public class StringMap {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public void set(String key, Object value) {
        map.put(key, value);
    }

    public Object get(String key) {
        return map.get(key);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
