package GetSet;

import com.google.gson.Gson;

/**
 * Turns the Parcelable models into one JSON string and back.
 */
public class EntityJsonGetSet {

    private static final Gson GSON = new Gson();

    public static String entityToJsonString(Object entity) {
        return GSON.toJson(entity);
    }

    public static <T> T jsonStringToEntity(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
