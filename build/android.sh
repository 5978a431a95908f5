#!/usr/bin/env bash
# Build step, run by Maven (antrun) before compile, from the project's root. Unpacks the AARs that
# dependency:copy-dependencies left in target/aars: main ones into target/classes, test-only ones
# into target/test-aar-classes (surefire's additionalClasspathElements). Then Debian's aapt makes the R
# classes and the resource APK from the app's res and the main AARs' res, and Robolectric is told
# where that APK is (com/android/tools/test_config.properties).
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-aar-classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for scope in main test; do
  for a in "$t/aars/$scope"/*.aar; do
    [ -e "$a" ] || continue
    d="$t/aar/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    out="$t/classes"; [ "$scope" = test ] && out="$t/test-aar-classes"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
    [ "$scope" = main ] || continue
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$extra"
echo "android_resource_apk=$PWD/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
