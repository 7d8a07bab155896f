package com.fennovo.taxi.data.mobileservices.crashreporting

interface CrashReporting
