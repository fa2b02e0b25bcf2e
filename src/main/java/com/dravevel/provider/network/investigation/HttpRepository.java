/*
 * Builds one shared Retrofit ApiService and rebuilds it when BaseApplication.baseUrl no longer
 * matches the address it was built for. The OkHttp interceptor reads the token from SPUtils on
 * each request, so a token saved after the build still reaches later calls.
 */
package com.dravevel.provider.network.investigation;

import com.dravevel.baselib.base.BaseApplication;
import com.dravevel.baselib.utils.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The survey server's API (ApiService) on BaseApplication.baseUrl; every call carries
 * "Authorization: Bearer &lt;token&gt;" once a login has saved the token.
 */
public class HttpRepository {
    private static String url;
    private static ApiService service;

    public ApiService getService() {
        synchronized (HttpRepository.class) {
            // Runs under the class lock, so callers racing here share one rebuild. A changed
            // baseUrl takes effect on the next getService call.
            if (service == null || !BaseApplication.baseUrl.equals(url)) {
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                    String token = SPUtils.getInstance().getString("token");
                    Request request = chain.request();
                    // Until a login saves a token, requests go out without an Authorization
                    // header.
                    if (!token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                }).build();
                url = BaseApplication.baseUrl;
                service = new Retrofit.Builder().baseUrl(url).client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(ApiService.class);
            }
            return service;
        }
    }
}
