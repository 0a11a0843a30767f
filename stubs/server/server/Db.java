/*
 * The stand-in server's state: tables of rows, seeded from seed.jsonl (one JSON object a line,
 * its table named by "table").
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Db {
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();

    @SuppressWarnings("unchecked")
    Db() throws IOException {
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        try (InputStream in = Db.class.getResourceAsStream("/seed.jsonl")) {
            for (String line : new String(StubServer.readAll(in), StandardCharsets.UTF_8).split("\n")) {
                if (!line.trim().isEmpty()) {
                    Map<String, Object> row = gson.fromJson(line, LinkedHashMap.class);
                    table((String) row.remove("table")).add(row);
                }
            }
        }
    }

    public List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Rows of table whose field, as text, equals value. */
    public List<Map<String, Object>> where(String name, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(name)) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row of table whose field equals value, or null. */
    public Map<String, Object> find(String name, String field, Object value) {
        List<Map<String, Object>> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds row to table under the next free id, and returns it. */
    public Map<String, Object> insert(String name, Map<String, Object> row) {
        long id = 0;
        for (Map<String, Object> other : table(name)) {
            id = Math.max(id, ((Number) other.get("id")).longValue());
        }
        row.put("id", id + 1);
        table(name).add(row);
        return row;
    }
}
