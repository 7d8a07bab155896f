/*
 * Singleton object with no members, so referencing it does no work.
 */
package com.fennovo.taxi.client.helper

object AnimationHelper
