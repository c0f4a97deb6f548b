package com.pelbevik.cn.home.fragment;

/**
 * Device detail for the fourth-generation headsets (HaptiFit Terra, Terra SE) and unknown types.
 * BleInfoHomeFragmentRunSe already speaks both protocols, choosing by the device name, so this
 * screen is that one.
 */
public class BleInfoHomeFragment extends BleInfoHomeFragmentRunSe {

    public static BleInfoHomeFragment newInstance(String s) {
        BleInfoHomeFragment fragment = new BleInfoHomeFragment();
        fragment.setArguments(BleInfoHomeFragmentRunSe.newInstance(s).getArguments());
        return fragment;
    }
}
