/*
 * Signs an API request. The query parameters already in the URL, plus clientId and a seconds
 * timestamp, are sorted by name and joined as name-value pairs, then the secret is added. The
 * result goes through EncodeUtils.base64Encode2String and is hashed with SHA-1. getQuery cuts the
 * query string out of the URL, and getUrlParams splits it into the map that achieveSign extends
 * and signs. The uppercase hex hash, clientId and timestamp are appended to the URL of the
 * returned OkHttp Request.
 */
package com.dravevel.resource.resource.investigation.utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.apache.commons.codec.digest.DigestUtils;

public class ApiUtils {
    /**
     * 组装公共参数
     *
     * @param url API地址
     * @param appKey appKey
     * @param appSecret appSecret
     * @return 组装后的Request
     */
    public static Request achieveSign(String url, String appKey, String appSecret) throws IOException {
        Map<String, String> urlParams = getUrlParams(getQuery(url));
        // Seconds, and this one value feeds both the signature and the URL, so they always agree.
        long timestamp=System.currentTimeMillis()/1000;
        urlParams.put("clientId", appKey);
        urlParams.put("timestamp", String.valueOf(timestamp));

        // Sorted with String.compareTo, so uppercase names sort before lowercase; query b=2&a=1
        // with key K and timestamp T yields a1b2clientIdKtimestampT, then the secret.
        String[] keys = urlParams.keySet().toArray(new String[0]);
        Arrays.sort(keys);

        StringBuilder sb = new StringBuilder();

        for (String param : keys) {
            sb.append(param).append(urlParams.get(param));
        }
        byte[] digest = DigestUtils.sha1(EncodeUtils.base64Encode2String((sb.append(appSecret)).toString().getBytes()));

        StringBuilder result = new StringBuilder();
        for (byte b:digest) {
            // Two uppercase hex digits per byte, so the 20-byte SHA-1 becomes a 40-character sign.
            result.append(String.format("%02X",b&0xFF));
        }

        // "&" follows a query string already in the URL, "?" starts one.
        final String requestURL = url + (url.contains("?") ? "&" : "?") + "sign=" + result + "&clientId="+appKey+"&timestamp="+timestamp;

        return new Request.Builder()
                .url(requestURL)
                .header("Accept", "application/json")
                .build();
    }

    private static Map<String,String> getUrlParams(String param) {
        Map<String, String> map = new HashMap<String, String>(10);
        if (param == null || "".equals(param)) {
            return map;
        }
        String[] params = param.split("&");
        for (int i = 0; i < params.length; i++) {
            // Pieces without exactly one '=', such as flag or a=b=c, are dropped; a repeated name
            // keeps its last value.
            String[] p = params[i].split("=");
            if (p.length == 2) {
                map.put(p[0], p[1]);
            }
        }
        return map;
    }

    private static String getQuery(String url) {
        String query = null;
        if (url == null || url.length() == 0) {
            return query;
        }
        int startIndex = url.indexOf("//");
        int fromIndex = 0;
        if (startIndex >= 0 && url.lastIndexOf("/", startIndex - 1) < 0) {
            fromIndex = startIndex + 2;
        }
        startIndex = url.indexOf("/", fromIndex);
        int endIndex = url.length();
        int queryIndex = url.indexOf("?", startIndex);
        if (queryIndex < 0) {
            return query;
        }
        queryIndex++;
        if (url.lastIndexOf("#") > queryIndex) {
            endIndex = url.lastIndexOf("#");
        }
        if (queryIndex >= 0 && queryIndex != endIndex) {
            query = url.substring(queryIndex, endIndex);
        }
        return query;
    }

}
