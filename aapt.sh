#!/bin/bash
# Unpacks the aar files that the build copied to target/aar, puts their classes on the main or test
# class path, and makes with Debian's aapt the R classes of the app and of each aar's package and
# the resource apk that Robolectric reads through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")/target"
packages= resources=
for aar in aar/*/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$(basename "$(dirname "$aar")")"
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    if [ -d "$dir/res" ]; then resources="$resources -S $dir/res"; fi
done
mkdir -p r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res $resources -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_
javac -nowarn -d classes $(find r -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dortano.dos\n' \
    "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/app.ap_" > test-classes/com/android/tools/test_config.properties
