/*
 * Empty interface with no members, so implementers have nothing to provide.
 */
package com.fennovo.taxi.client.ui.main.auth.common

interface AuthCommonPresenter
