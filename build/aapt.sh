#!/usr/bin/env bash
# Build step (called by pom.xml at generate-sources): unpacks the AARs that Maven copied to
# target/aar, puts their classes on the class path, and has Debian's aapt make R (the app's and each
# AAR package's) and the binary resource package that Robolectric loads.
set -euo pipefail
t=$1
res=()
pkgs=()
for a in "$t"/aar/*.aar; do
    n=${a%.aar}
    rm -rf "$n"
    unzip -qo "$a" -d "$n"
    if [ -f "$n/classes.jar" ]; then
        unzip -qo "$n/classes.jar" -d "$t/classes" -x 'META-INF/*'
    fi
    if [ -d "$n/res" ] && [ -n "$(ls -A "$n/res")" ]; then
        res+=(-S "$n/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$n/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
