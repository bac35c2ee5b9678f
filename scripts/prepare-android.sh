#!/usr/bin/env bash
# Unpacks the support-library AARs that Maven copied into target/aars and runs Debian's aapt
# to make R (the app's and each library's) and the resource package Robolectric loads.
set -euo pipefail
base=$1
target=$2
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_args=()
packages=()
for scope in main test; do
    out=$target/classes
    [ "$scope" = test ] && out=$target/test-classes
    for aar in "$target"/aars/$scope/*.aar; do
        [ -e "$aar" ] || continue
        dir=$target/aars/unpacked/$(basename "$aar" .aar)
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
        if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    -F "$target/app.ap_" \
    -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra"
