package model;

/** Stand-in: the entry a DelegatingAdapter state holder keeps (library owner unknown), as a type only. */
public class Entry {
}
