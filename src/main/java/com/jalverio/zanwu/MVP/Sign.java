/*
 * Builds a request signature from a string map: the entries are sorted by lower-cased key, the
 * non-empty pairs are joined as key=value&key=value, a constant suffix is appended, and the MD5
 * digest of the result comes from getMD5.getMD5. The digest is printed and returned, and any
 * failure gives null.
 */
package com.jalverio.zanwu.MVP;

import com.jalverio.zanwu.MVP.jiami.getMD5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class Sign {

    /**
     * 排序后生成数字签名并加密
     *
     * @param map
     * @return
     */
    public static String getSign(Map<String, String> map) {
        // Every exception along the way, including one from the digest call, is swallowed, so
        // callers must treat a null return as a failed signature.
        try {
            List<Entry<String, String>> infoIds = new ArrayList<Entry<String, String>>(
                    map.entrySet());

            // 对所有传入参数按照字段名从小到大排序，然后使用URL键值对的格式（即key1=value1&key2=value2…）拼接成字符串
            Collections.sort(infoIds,
                    new Comparator<Map.Entry<String, String>>() {

                        @Override
                        public int compare(Entry<String, String> o1,
                                           Entry<String, String> o2) {
                            // The comparison ignores case, so for keys "b", "A" and "c" the order
                            // is A, b, c; keys that differ only in case compare equal and keep
                            // their order from the map's iteration.
                            String a = o1.getKey().toLowerCase();
                            String b = o2.getKey().toLowerCase();
                            return a.compareTo(b);
                        }
                    });

            StringBuilder str = new StringBuilder();
            for (Map.Entry<String, String> m : infoIds) {
                // Entries with an empty key or an empty value are left out entirely, so {A=1, b=2,
                // c=""} becomes "A=1&b=2&".
                if (m.getKey() == null || m.getKey().isEmpty()) {
                    continue;
                }
                String key = m.getKey();
                String value = m.getValue();
                if (value == null || value.isEmpty()) {
                    continue;
                }
                str.append(key + "=" + value + "&");
            }
            // Cuts the trailing "&" and then adds the suffix; if every entry was skipped the
            // builder is empty, substring(0, -1) throws, and the method returns null.
            str=new StringBuilder(str.substring(0, str.length() - 1)+"YOUR_SIGN_SALT");

             //MD5加密
            String md = getMD5.getMD5(str.toString());
           // Writes the digest to standard output on every call.
           System.out.println("ggggggggggguuuhhhh"+md);

            return md;

        } catch (Exception e) {
            return null;
        }
    }

}
