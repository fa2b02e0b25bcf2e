package com.dravevel.provider.network.investigation.bean

/** A captcha: image is a Base64 PNG; key goes back with the login (captchaKey) to name this captcha. */
class CaptchaBean(var key: String? = null, var image: String? = null)
