/*
 * Turns plain Java values into k0_2 wrappers, and forwards a purchases-query result to its owner.
 * parse works through lists and maps recursively, widening smaller integer types to long and float
 * to double. h builds a G2.n_2 whose keys are paths, each made from the context's base segments
 * plus one top-level key. As it goes, h adds every path to the context's set.
 */
package G0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import S2.k0_2;

/** Merged classes by kind. 0: Firestore's UserDataReader (stand-in: plain Java values in, stored values out). 22: a billing purchases-query callback. */
public final class b_2 implements r0.s_2 {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // kind 22: BillingListener's purchases-query callback
    @Override
    public final void a(r0.k_2 result, List list) {
        ((app.horoscope.BillingListener) owner).a(result, list);
    }

    public final common.FirestoreValue parseQueryValue(Object input) {
        return parse(input);
    }

    // parseSetData: each top-level field, recorded in the context's accumulator
    public final G2.n_2 h(Map data, d0.b_2 context) {
        G2.n_2 value = new G2.n_2();
        for (Object entry : data.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            // A fresh copy of the base segments is taken for each field, so keys never pile up
            // across paths. With base [a] and keys x and y, the paths are [a, x] and [a, y].
            List<String> segments = new ArrayList<>(context.b.segments);
            segments.add((String) field.getKey());
            G2.l_2 path = new G2.l_2(segments);
            ((Set) context.a.c).add(path);
            // Each value is converted in full through parse, so nested maps end up inside one
            // path's value rather than as extra paths.
            value.fields.put(path, parse(field.getValue()));
        }
        return value;
    }

    public static k0_2 parse(Object input) {
        // Null and these four types are wrapped as they are.
        if (input == null || input instanceof String || input instanceof Boolean || input instanceof Long || input instanceof Double) {
            return new k0_2(input);
        }
        if (input instanceof Integer || input instanceof Short || input instanceof Byte) {
            // Integer 5 becomes 5L, so every integral value is stored as a long.
            return new k0_2(((Number) input).longValue());
        }
        if (input instanceof Float) {
            // Widening keeps the float's binary value, so 0.1f is stored as 0.10000000149011612.
            return new k0_2(((Float) input).doubleValue());
        }
        if (input instanceof List) {
            List<k0_2> list = new ArrayList<>();
            for (Object item : (List) input) {
                list.add(parse(item));
            }
            return new k0_2(list);
        }
        if (input instanceof Map) {
            Map<String, k0_2> map = new HashMap<>();
            for (Object entry : ((Map) input).entrySet()) {
                // Keys are cast to String, so a map with any other key type throws
                // ClassCastException.
                map.put((String) ((Map.Entry) entry).getKey(), parse(((Map.Entry) entry).getValue()));
            }
            return new k0_2(map);
        }
        // Input is non-null here because null returned earlier. Any other type, such as a Set,
        // throws.
        throw new IllegalArgumentException("Unsupported type: " + input.getClass().getName());
    }
}
