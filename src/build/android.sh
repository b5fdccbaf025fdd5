#!/usr/bin/env bash
# Android part of the Maven build (no Android SDK, no Gradle); run by maven-antrun-plugin
# in generate-sources from the project directory, after dependency:build-classpath wrote
# target/aar-main.txt and target/aar-test.txt (the AARs, in Maven's order).
#  1. unpack each AAR once into target/aar/<name>/, copy its classes.jar (+ libs/*.jar)
#     into target/classes (main AARs) or target/test-classes (test AARs)
#  2. aapt2: compile each AAR's res once (target/aapt2/<name>.zip) and the app's res, link them
#     (app wins, then libraries in Maven's order) into target/resources.ap_ (resources.arsc,
#     binary manifest, res files, assets) + R.java for the app package and for every library
#     package that has resources (same ids)
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs Debian's aapt (it ships /usr/bin/aapt2) + android-framework-res (API 29), and unzip.
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
if ! command -v aapt2 >/dev/null || [ ! -f "$FW" ]; then
  echo "android.sh: aapt2 or $FW missing: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

unpack() { # <aar list file> <classes dir>: prints the unpacked dirs in list order
  mkdir -p "$2"
  { tr ':' '\n' < "$1" | grep '\.aar$' || true; } | while read -r aar; do
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d" && touch "$d/.unpacked"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o -u "$j" -d "$2"; fi
    done
    echo "$d"
  done
}
mapfile -t AARS < <(unpack $T/aar-main.txt $T/classes)
unpack $T/aar-test.txt $T/test-classes > /dev/null

GEN=$T/generated-sources/r
AP=$T/resources.ap_
INPUTS=(src/main/res $MANIFEST $T/aar-main.txt); if [ -d src/main/assets ]; then INPUTS+=(src/main/assets); fi
if [ -f "$AP" ] && [ -d "$GEN" ] && [ -z "$(find "${INPUTS[@]}" -newer "$AP" -print -quit)" ]; then
  echo "android.sh: resources up to date"
else
  assets=() pkgs=() overlays=()
  FLAT=$T/aapt2; mkdir -p "$FLAT"
  if [ -d src/main/assets ]; then assets+=(-A src/main/assets); fi
  for d in "${AARS[@]}"; do
    n=$(basename "$d")
    if [ -d "$d/res" ]; then
      if [ ! -f "$FLAT/$n.zip" ] || [ "$d/.unpacked" -nt "$FLAT/$n.zip" ]; then aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"; fi
      overlays=(-R "$FLAT/$n.zip" "${overlays[@]}")   # last -R wins: Maven's order reversed
    fi
    if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done
  rm -f "$FLAT/app.zip" && aapt2 compile --dir src/main/res -o "$FLAT/app.zip"
  pkgs+=(com.stripe.android)   # the Stripe stand-in's R: same ids as the app's
  extra=(); if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
  rm -rf "$GEN" "$AP" && mkdir -p "$GEN"
  aapt2 link -o "$AP" -I "$FW" --manifest "$MANIFEST" --java "$GEN" --auto-add-overlay \
    "${extra[@]}" "${assets[@]}" "${overlays[@]}" -R "$FLAT/app.zip"
  echo "android.sh: R for ${#pkgs[@]} library packages, $AP written"
fi

CFG=$T/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/$MANIFEST" "$PWD/$AP" > "$CFG"
