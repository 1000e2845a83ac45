/*
 * Component factory with two modes. Kind 0 builds a LibraryVersion pairing name with one app or
 * device fact: the target SDK, the min SDK, a device-type label or a value derived from the
 * installer package name. The delegate's own kind picks the fact. Any other kind creates the
 * instance through a wrapped registration's factory, with name as the trace section label.
 */
package app.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import compat.MultiExtractor;

import component.InstanceFactory;
import component.Registration;

import widget.ComponentLookup;

public final class AppInfoComponent implements InstanceFactory {
    public final int kind;
    public final Object delegate;
    public final String name;

    public AppInfoComponent(String name, int size, Object delegate) {
        kind = size;
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentLookup componentContainer) {
        int kind = this.kind;
        Object delegate = this.delegate;
        String name = this.name;
        switch (kind) {
            case 0: {
                VersionExtractor extractor = (VersionExtractor) delegate;
                Context context = (Context) componentContainer.get(Context.class);

                // Starts empty and stays so when the info, feature or installer is missing, so
                // LibraryVersion never receives null.
                String version = "";
                switch (((MultiExtractor) extractor).kind) {
                    case 19: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 20: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            version = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 21: {
                        // Features are tried in a fixed order and the first match wins: tv, watch,
                        // auto, embedded; a device with none keeps the empty value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    }
                    default: {
                        // getInstallerPackageName returns null when no installer is recorded, and
                        // the value is then left empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            version = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new LibraryVersion(name, version);
            }
            default: {
                Registration registration = (Registration) delegate;
                // Trace.beginSection throws IllegalArgumentException for names over 127 characters,
                // before any section is begun. The finally block pairs endSection with it even
                // when the factory throws, so sections stay balanced.
                Trace.beginSection(name);
                try {
                    return registration.factory.create(componentContainer);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
