// Replacement for ConvenientBanner's CBViewHolderCreator, written for this project from the app's implementation: one new holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
