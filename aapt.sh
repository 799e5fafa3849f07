#!/usr/bin/env bash
# Build step that Maven runs before javac: unpacks the AARs that the dependency plugin copied to
# target/aar, puts their classes where javac and the tests see them, and has Debian's aapt make R
# (for the app and each library that has resources) and target/app.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/target"
res=(-S ../src/main/res)
packages=()
for aar in aar/main/*.aar aar/test/*.aar; do
    dir=unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q "$aar" -d "$dir"
    classes=classes
    [[ $aar == aar/test/* ]] && classes=test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p generated-sources/r
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A ../src/main/assets \
    -m -J generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -F app.ap_
