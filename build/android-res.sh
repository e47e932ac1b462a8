#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, test-scope ones
# into target/test-classes) and compiles the one res tree with Debian's aapt into R classes, R2
# copies and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.frame.alibrary_master:com.syravel.common:com.syravel.lobby:com.syravel.community:com.syravel.chat:com.syravel.user:com.syravel.issue"
R2_PACKAGES="com.syravel.lobby com.syravel.community com.syravel.chat com.syravel.user com.syravel.issue"

mkdir -p $T/classes $T/test-classes $T/exploded $T/generated-sources/r
res_args=()
extra=$APP_PACKAGES
for scope_dir in $T/aars/*; do
    [ -d "$scope_dir" ] || continue
    scope=$(basename "$scope_dir")
    out=$T/classes
    [ "$scope" = test ] && out=$T/test-classes
    for aar in "$scope_dir"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$T/exploded/$name
        if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
            rm -rf "$dir"; mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
            touch "$dir/.done"
        fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # exit code 11: the jar holds nothing outside META-INF
            [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
        done
        if [ "$scope" != test ] && [ -f "$dir/AndroidManifest.xml" ]; then
            if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
                res_args+=(-S "$dir/res")
            fi
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
            [ -n "$pkg" ] && extra="$extra:$pkg"
        fi
    done
done

sed 's/\${applicationId}/com.syravel.nearbysell/g' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
stub_res=()
[ -d stubs/res ] && stub_res=(-S stubs/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M $T/AndroidManifest.xml -I $FRAMEWORK \
    -S src/main/res "${stub_res[@]}" "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

for pkg in $R2_PACKAGES; do
    d=$T/generated-sources/r/${pkg//.//}
    sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
