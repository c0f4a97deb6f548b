/*
 * Ties the activity_ota_hx_new layout to typed view references. The inflate overloads turn the
 * layout resource into a view tree and pass its root to bind, which looks up twenty-three required
 * children by id and hands them, with the root, to the private constructor; bind can also be
 * called directly on a tree that already exists. The only state is the set of final references
 * fixed at construction, so a binding always points into the one tree it was built from. An absent
 * child stops construction with a NullPointerException naming the first missing id, and a child of
 * the wrong type fails its cast with ClassCastException.
 */
package com.pelbevik.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbevik.cn.R;

/**
 * Callers read the public final fields directly instead of searching the tree themselves, and none
 * of them can be reassigned once bind has returned an instance.
 */
public final class ActivityOtaHxNewBinding implements ViewBinding {
    public final Switch ackSwitch;
    public final TextView ackTitle;
    public final TextView address;
    public final Button connectDeviceOta;
    public final TextView currentOtaFileTitle;
    public final TextView currentVersionDetails;
    /**
     * Looked up by its own id, separately from the RadioGroup upgradechoose, so the binding holds
     * no link between the two; the same holds for slowMod.
     */
    public final RadioButton fastMod;
    public final TextView name;
    public final TextView otaFile;
    public final TextView otaInfo;
    public final TextView otaInfoList;
    /**
     * Bound as the framework ProgressBar, so any subclass placed in the layout under ota_progress
     * also passes the cast in bind.
     */
    public final ProgressBar otaProgress;
    public final TextView otaStatus;
    public final Button pickDevice;
    public final Button pickOtaFile;
    public final RelativeLayout rvTop;
    /**
     * Not looked up: this is the inflated view itself, kept private and exposed through getRoot,
     * and bind casts it to LinearLayout, so the layout's top element must be one.
     */
    private final LinearLayout rootView;
    public final RadioButton slowMod;
    public final Button startOta;
    public final TextView ttTop;
    public final TextView tvBack;
    public final TextView tvTitle;
    public final TextView updateStatic;
    public final RadioGroup upgradechoose;

    /**
     * Private so that bind is the only way to build an instance; the references are stored without
     * checks because bind has already rejected null for each child before calling here.
     */
    private ActivityOtaHxNewBinding(LinearLayout rootView, Switch ackSwitch, TextView ackTitle, TextView address, Button connectDeviceOta, TextView currentOtaFileTitle, TextView currentVersionDetails, RadioButton fastMod, TextView name, TextView otaFile, TextView otaInfo, TextView otaInfoList, ProgressBar otaProgress, TextView otaStatus, Button pickDevice, Button pickOtaFile, RelativeLayout rvTop, RadioButton slowMod, Button startOta, TextView ttTop, TextView tvBack, TextView tvTitle, TextView updateStatic, RadioGroup upgradechoose) {
        this.rootView = rootView;
        this.ackSwitch = ackSwitch;
        this.ackTitle = ackTitle;
        this.address = address;
        this.connectDeviceOta = connectDeviceOta;
        this.currentOtaFileTitle = currentOtaFileTitle;
        this.currentVersionDetails = currentVersionDetails;
        this.fastMod = fastMod;
        this.name = name;
        this.otaFile = otaFile;
        this.otaInfo = otaInfo;
        this.otaInfoList = otaInfoList;
        this.otaProgress = otaProgress;
        this.otaStatus = otaStatus;
        this.pickDevice = pickDevice;
        this.pickOtaFile = pickOtaFile;
        this.rvTop = rvTop;
        this.slowMod = slowMod;
        this.startOta = startOta;
        this.ttTop = ttTop;
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.updateStatic = updateStatic;
        this.upgradechoose = upgradechoose;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get layout methods
     * on the root without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and is not
     * attached; the caller must place getRoot() itself.
     */
    public static ActivityOtaHxNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityOtaHxNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater would return the parent
        // instead of the layout root, and bind would search and cast the wrong view. A non-null
        // viewGroup is still used to build the root's layout params.
        View view = layoutInflater.inflate(R.layout.activity_ota_hx_new, viewGroup, false);
        if (attachToParent) {
            // Precondition: viewGroup must be non-null whenever attachToParent is true, or addView
            // throws NullPointerException; attaching the returned root keeps it identical to the
            // binding's root.
            viewGroup.addView(view);
        }
        // bind runs after attaching, so if a required child is missing the exception is thrown
        // with the view already added to viewGroup.
        return bind(view);
    }

    /**
     * Each lookup is nested inside the previous null check, so the first lookup that returns null
     * skips every later one and falls through to the throw at the end; only the innermost branch
     * returns. findChildViewById searches below the given root and returns null when the id is
     * absent there.
     */
    public static ActivityOtaHxNewBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be named in the exception
        int missingId = R.id.ack_switch;
        // A view that has this id but another type throws ClassCastException from the cast before
        // the null check is reached, so it is never reported through missingId.
        Switch ackSwitch = (Switch) ViewBindings.findChildViewById(view, R.id.ack_switch);
        if (ackSwitch != null) {
            // missingId is always set before its lookup, never after, so at the throw it names the
            // lookup that failed rather than the last one that succeeded.
            missingId = R.id.ack_title;
            TextView ackTitle = (TextView) ViewBindings.findChildViewById(view, R.id.ack_title);
            if (ackTitle != null) {
                missingId = R.id.address;
                TextView address = (TextView) ViewBindings.findChildViewById(view, R.id.address);
                if (address != null) {
                    missingId = R.id.connect_device_ota;
                    Button connectDeviceOta = (Button) ViewBindings.findChildViewById(view, R.id.connect_device_ota);
                    if (connectDeviceOta != null) {
                        missingId = R.id.current_ota_file_title;
                        TextView currentOtaFileTitle = (TextView) ViewBindings.findChildViewById(view, R.id.current_ota_file_title);
                        if (currentOtaFileTitle != null) {
                            missingId = R.id.current_version_details;
                            TextView currentVersionDetails = (TextView) ViewBindings.findChildViewById(view, R.id.current_version_details);
                            if (currentVersionDetails != null) {
                                missingId = R.id.fast_mod;
                                RadioButton fastMod = (RadioButton) ViewBindings.findChildViewById(view, R.id.fast_mod);
                                if (fastMod != null) {
                                    missingId = R.id.name;
                                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                    if (name != null) {
                                        missingId = R.id.ota_file;
                                        TextView otaFile = (TextView) ViewBindings.findChildViewById(view, R.id.ota_file);
                                        if (otaFile != null) {
                                            missingId = R.id.ota_info;
                                            TextView otaInfo = (TextView) ViewBindings.findChildViewById(view, R.id.ota_info);
                                            if (otaInfo != null) {
                                                missingId = R.id.ota_info_list;
                                                TextView otaInfoList = (TextView) ViewBindings.findChildViewById(view, R.id.ota_info_list);
                                                if (otaInfoList != null) {
                                                    missingId = R.id.ota_progress;
                                                    ProgressBar otaProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.ota_progress);
                                                    if (otaProgress != null) {
                                                        missingId = R.id.ota_status;
                                                        TextView otaStatus = (TextView) ViewBindings.findChildViewById(view, R.id.ota_status);
                                                        if (otaStatus != null) {
                                                            missingId = R.id.pick_device;
                                                            Button pickDevice = (Button) ViewBindings.findChildViewById(view, R.id.pick_device);
                                                            if (pickDevice != null) {
                                                                missingId = R.id.pick_ota_file;
                                                                Button pickOtaFile = (Button) ViewBindings.findChildViewById(view, R.id.pick_ota_file);
                                                                if (pickOtaFile != null) {
                                                                    missingId = R.id.rv_top;
                                                                    RelativeLayout rvTop = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rv_top);
                                                                    if (rvTop != null) {
                                                                        missingId = R.id.slow_mod;
                                                                        RadioButton slowMod = (RadioButton) ViewBindings.findChildViewById(view, R.id.slow_mod);
                                                                        if (slowMod != null) {
                                                                            missingId = R.id.start_ota;
                                                                            Button startOta = (Button) ViewBindings.findChildViewById(view, R.id.start_ota);
                                                                            if (startOta != null) {
                                                                                missingId = R.id.tt_top;
                                                                                TextView ttTop = (TextView) ViewBindings.findChildViewById(view, R.id.tt_top);
                                                                                if (ttTop != null) {
                                                                                    missingId = R.id.tv_back;
                                                                                    TextView tvBack = (TextView) ViewBindings.findChildViewById(view, R.id.tv_back);
                                                                                    if (tvBack != null) {
                                                                                        missingId = R.id.tv_title;
                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                        if (tvTitle != null) {
                                                                                            missingId = R.id.update_static;
                                                                                            TextView updateStatic = (TextView) ViewBindings.findChildViewById(view, R.id.update_static);
                                                                                            if (updateStatic != null) {
                                                                                                missingId = R.id.upgradechoose;
                                                                                                RadioGroup upgradechoose = (RadioGroup) ViewBindings.findChildViewById(view, R.id.upgradechoose);
                                                                                                if (upgradechoose != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeeded; the root cast to LinearLayout happens
                                                                                                    // here, last, so a layout with a different top
                                                                                                    // element fails only after every child was found.
                                                                                                    return new ActivityOtaHxNewBinding((LinearLayout) view, ackSwitch, ackTitle, address, connectDeviceOta, currentOtaFileTitle, currentVersionDetails, fastMod, name, otaFile, otaInfo, otaInfoList, otaProgress, otaStatus, pickDevice, pickOtaFile, rvTop, slowMod, startOta, ttTop, tvBack, tvTitle, updateStatic, upgradechoose);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if ota_file and start_ota are both absent, the chain stops at ota_file with
        // missingId equal to R.id.ota_file, so only that one is named; getResourceName renders it
        // in package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
