/*
 * Three separate checks of whether a string holds JSON: a regex on the surrounding brackets, a
 * Gson parse into Object, and a JsonParser parse. Each returns false instead of throwing when its
 * own parse exception occurs.
 */
package com.pelbevik.cn.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.regex.Pattern;

public class JsonFormatUtil {
    public static boolean isJsonPattern(String jsonString) {
        // The regex only checks that the text starts and ends with matching braces or brackets.
        // "." does not match line breaks by default, so multi-line text fails it.
        String regex = "^\\{(.*?)\\}$|^\\[(.*?)\\]$";
        Pattern pattern = Pattern.compile(regex);
        java.util.regex.Matcher matcher = pattern.matcher(jsonString);
        return matcher.matches();
    }

    public static boolean isJson(String jsonString) {
        try {
            Gson gson = new Gson();
            // Only JsonSyntaxException is caught, and any other exception from Gson reaches the
            // caller.
            gson.fromJson(jsonString, Object.class);
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }

    public static boolean isJsonParser(String jsonString) {
        try {
            JsonParser parser = new JsonParser();
            // Only JsonParseException turns into false.
            parser.parse(jsonString);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

}
