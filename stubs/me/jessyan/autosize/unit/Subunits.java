// Stand-in for the AndroidAutoSize library (a screen-adaptation library that no registry serves here):
// the secondary units the adaptation can cover.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, MM
}
