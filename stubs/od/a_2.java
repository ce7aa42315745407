package od;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-database's CustomClassMapper: converts objects to plain values (maps,
 * lists, strings, Long/Double, booleans) and back, handing on to Gson. Field keys follow qe.b_2.
 */
public final class a_2 {
    private static final FieldNamingStrategy NAMES = field -> {
        qe.b_2 name = field.getAnnotation(qe.b_2.class);
        return name != null ? name.value() : field.getName();
    };
    /**
     * Gson maps every non-static, non-transient field, private ones too, and no getters; the real
     * mapper uses public getters and public fields.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(NAMES).create();

    private a_2() {
    }

    /** convertToPlainJavaTypes(object); nulls are left out. */
    public static Object f(Object object) {
        return object == null ? null : plain(GSON.toJsonTree(object));
    }

    /** convertToCustomClass(value, type); null stays null, unknown keys are ignored. */
    public static <T> T b(Class<T> type, Object value) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }

    private static Object plain(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement child : element.getAsJsonArray()) {
                list.add(plain(child));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                // A whole-number double such as 2.0 becomes Long 2 here; the real mapper keeps
                // Double 2.0.
                return number.longValueExact();
            } catch (ArithmeticException e) {
                return number.doubleValue();
            }
        }
        return primitive.getAsString();
    }
}
