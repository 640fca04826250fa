/*
 * Marker interface: a keyed element that adds no members.
 */
package app.coroutines;

public interface ElementScope extends KeyedElement {}
