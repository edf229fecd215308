/*
 * Holds a console entry point that prints a small JSON object built with org.json, then prints a
 * fixed multi-line text literal. createJsons fills an array with the integers 0 to 4 and wraps it
 * under the key "Person".
 */
package com.jalverio.zanwu.MVP;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class aa {
    public static void main(String[] args) throws Exception {
         try
        {
            // For the current loop this prints {"Person":[0,1,2,3,4]}.
            String str = createJsons();
            System.out.println(str);
        } catch (JSONException e)
        {
            // A JSON error here is only printed, so main continues to the second print.
            e.printStackTrace();
        }

        // The text is a hard-coded literal with no link to createJsons, and it is printed after
        // the prefix exactly as written.
        System.out.println("gggggggggggg"+"{\n" +
                "    \"result\"1\",\n" +
                "    \"message\": \"\u6210\u529f\uff01\",\n" +
                "    \"list\": {\n" +
                "        \"0\": {\n" +
                "            \"glj_price\": 200,\n" +
                "            \"lrj_price\": 895.98,\n" +
                "            \"fdj_price\": 707.94,\n" +
                "            \"allmoney\": 1803.92,\n" +
                "            \"rq\": \"2017-08\"\n" +
                "        },\n" +
                "        \"7\": {\n" +
                "            \"glj_price\": 0,\n" +
                "            \"lrj_price\": 0,\n" +
                "            \"fdj_price\": 60,\n" +
                "            \"allmoney\": 60,\n" +
                "            \"rq\": \"2016-12\"\n" +
                "        }, \"70\": {\n" +
                "            \"glj_price\": 0,\n" +
                "            \"lrj_price\": 0,\n" +
                "            \"fdj_price\": 60,\n" +
                "            \"allmoney\": 60,\n" +
                "            \"rq\": \"2016-12\"\n" +
                "        }\n" +
                "    },\n" +
                "    \"teams_zprice\": \"24474.00\"\n" +
                "}" );
    }

    public static String createJsons() throws JSONException {

        JSONArray array = new JSONArray();

        JSONObject object = new JSONObject();
        // Appends the values 0 through 4 in order, so the array has five elements.
        for (int i = 0; i < 5; i++) {
            array.put(i);
        }
        // The array is stored under the single key "Person", so the returned string contains one
        // top-level field.
        object.put("Person", array);
        return object.toString();
    }
        public static void testPersonsJson() {
    }


}
