/*
 * Empty abstract class with no members, so subclasses inherit nothing from it but its type.
 */
package com.fennovo.taxi.client.ui.base;

public abstract class AbstractUiBase {
}
