// Stand-in for Fabric, which no registry here serves: starts the kits it is given, without the network.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    /**
     * Unlike Fabric's, this returns nothing and initializes no kit.
     */
    public static void with(Context context, Kit... kits) {
        StringBuilder names = new StringBuilder();
        for (Kit kit : kits)
            names.append(' ').append(kit.getClass().getSimpleName());
        System.out.println("Fabric: started" + names + " with context " + context);
    }
}
