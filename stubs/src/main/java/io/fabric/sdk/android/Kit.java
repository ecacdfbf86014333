// Stand-in for Fabric's Kit, which no registry here serves: a component that Fabric.with starts.
package io.fabric.sdk.android;

/**
 * Empty, unlike Fabric's Kit.
 */
public abstract class Kit {
}
