/*
 * Tests ApiUtils.achieveSign, which turns a URL string into an OkHttp request. The request gets
 * clientId, a timestamp in seconds and a sign parameter computed over every query parameter, plus
 * a JSON Accept header. The test covers a URL that already has a query string and one that has
 * none.
 */
package com.dravevel.resource.resource.investigation.utils;

import static org.junit.Assert.assertEquals;

import java.util.Base64;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;

public class ApiUtilsTest {
    @Test
    public void achieveSignSignsTheSortedParametersAndAddsThem() throws Exception {
        Request request = ApiUtils.achieveSign("https://survey.example/api/list?page=1&b=x", "app", "secret");
        HttpUrl url = request.url();
        String timestamp = url.queryParameter("timestamp");
        // With three arguments this is the double overload with a delta, so the signed timestamp
        // must be in seconds and within 5 of the test's own clock reading.
        assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(timestamp), 5);
        assertEquals("app", url.queryParameter("clientId"));
        // Keys sorted, each followed by its value, then the secret; Base64, SHA-1, upper-case hex.
        String signed = "bx" + "clientIdapp" + "page1" + "timestamp" + timestamp + "secret";
        String expected = DigestUtils.sha1Hex(Base64.getEncoder().encodeToString(signed.getBytes())).toUpperCase();
        assertEquals(expected, url.queryParameter("sign"));
        assertEquals("application/json", request.header("Accept"));

        // Without a query string the parameters start one.
        HttpUrl plain = ApiUtils.achieveSign("https://survey.example/api/list", "app", "secret").url();
        // The path stays as it was, and the added parameters form the whole query.
        assertEquals("/api/list", plain.encodedPath());
        assertEquals("app", plain.queryParameter("clientId"));
    }
}
