/*
 * Gun fire modes, stored on stacks by constant name, so renaming a constant breaks valueOf for
 * saved stacks.
 */
package uk.belrirel.torchwood.item;

public enum FireMode {
    SINGLE,
    BURST,
    AUTO
}
