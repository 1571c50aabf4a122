#!/bin/sh
# Run by Maven in generate-sources. Unpacks the Android aars that copy-dependencies put in
# target/aars, puts their classes in target/classes, and has aapt make R (for the app and for each
# library package) and the resource apk from src/main/res and each aar's res. Robolectric finds the
# resources through test_config.properties.
set -e
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
rm -rf "$t/aars-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aars-unpacked" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=""
packages=""
for aar in "$t"/aars/*.aar; do
    dir=$t/aars-unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    (cd "$t/classes" && jar xf "$dir/classes.jar")
    for lib in "$dir"/libs/*.jar; do
        [ -f "$lib" ] && (cd "$t/classes" && jar xf "$lib")
    done
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    packages="$packages:$package"
done
rm -rf "$t/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    -F "$t/resources.ap_" --extra-packages "${packages#:}"
# The app keeps its own Manifest class in src/main/java.
rm -f "$t/generated-sources/r/ixbelio/com/answerme/Manifest.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=ixbelio.com.answerme
PROPS
