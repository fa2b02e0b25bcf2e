package com.dravevel.resource.resource.investigation.bean

/** The tokens a login returns; exp is the access token's expiry (ms since 1970). */
class TokenBean(var accessToken: Token = Token(), var refreshToken: Token = Token()) {
    /**
     * Every parameter has a default, so both classes get no-argument constructors.
     */
    class Token(var token: String = "", var exp: Long = 0)
}
