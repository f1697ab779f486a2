// Stand-in for the privacy controller of the Kuaishou ad SDK (com.kwad.sdk.api.KsCustomController),
// with the one method KsAdManager overrides. The stand-in SDK never asks it.
package com.kwad.sdk.api;

public abstract class KsCustomController {

    public boolean canUseOaid() {
        return true;
    }
}
