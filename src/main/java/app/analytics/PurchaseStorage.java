/*
 * Keeps one PurchaseRecord as JSON under "key.purchase_obj" in SharedPreferences and reads it back
 * with Gson, plus a subscription flag under "key.is_has_subscription". savePurchase overwrites any
 * earlier record, and getPurchase returns null while nothing has been saved.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.mivatia.faceyogaexercises.quiz.PurchaseRecord;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

public final class PurchaseStorage {

    public final SharedPreferences preferences;

    public PurchaseStorage(SharedPreferences preferences) {
        super();
        this.preferences = preferences;
    }

    /**
     * apply() writes to disk asynchronously. This class only ever sets the flag to true.
     */
    public final void markSubscribed() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("key.is_has_subscription", true);
        editor.apply();
    }

    public final PurchaseRecord getPurchase() {
        SharedPreferences preferences = this.preferences;
        Object purchase = null;
        // No stored string means no purchase has been saved yet, so null is returned before any
        // parsing.
        String json = preferences.getString("key.purchase_obj", null);
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        Class<?> type = PurchaseRecord.class;
        TypeToken<PurchaseRecord> typeToken = TypeToken.get(PurchaseRecord.class);
        StringReader stringReader = new StringReader(json);
        JsonReader reader = new JsonReader(stringReader);
        boolean isEmpty = true;
        // Parsing is lenient for the read only. The finally block turns leniency off, so the
        // trailing-content check below runs strictly.
        reader.setLenient(true);
        try {
            reader.peek();
            // isEmpty becomes false only once peek succeeds. An EOFException from peek on a value
            // with no JSON token therefore leaves the purchase null, while one thrown mid-document
            // becomes a JsonSyntaxException.
            isEmpty = false;
            purchase = gson.getAdapter(typeToken).read(reader);
        } catch (EOFException e) {
            // An empty document reads as null
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.10): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            reader.setLenient(false);
        }
        if (purchase != null) {
            try {
                // A record followed by more tokens, for example an object and then a second value,
                // is rejected with JsonSyntaxException instead of having the rest ignored.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        // Primitive types are replaced by their wrapper before casting
        if (type == int.class) {
            type = Integer.class;
        } else if (type == float.class) {
            type = Float.class;
        } else if (type == byte.class) {
            type = Byte.class;
        } else if (type == double.class) {
            type = Double.class;
        } else if (type == long.class) {
            type = Long.class;
        } else if (type == char.class) {
            type = Character.class;
        } else if (type == boolean.class) {
            type = Boolean.class;
        } else if (type == short.class) {
            type = Short.class;
        } else if (type == void.class) {
            type = Void.class;
        }
        // When nothing was read, the purchase is null, and casting null returns null.
        return (PurchaseRecord) type.cast(purchase);
    }

    public final void savePurchase(PurchaseRecord objectConfig) {
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        StringWriter writer = new StringWriter();
        try {
            // Serialised against the declared PurchaseRecord type. An IOException from the writer
            // is rethrown unchecked as JsonIOException.
            gson.toJson(objectConfig, PurchaseRecord.class, gson.newJsonWriter(writer));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }

        // apply() updates the in-memory preferences at once, so a getPurchase right after this
        // call already sees the new record.
        editor.putString("key.purchase_obj", writer.toString());
        editor.apply();
    }
}
