package com.fennovo.taxi.data.utils
