// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner), which is not served here: makes
// one Holder per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
    Holder createHolder();
}
