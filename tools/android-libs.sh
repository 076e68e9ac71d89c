#!/usr/bin/env bash
# Puts the classes of every AAR in tools/android-libs.txt on Maven's class paths: each scope's
# classes.jar files (+ libs/*.jar) are merged into one jar and installed into the local repository as
#   com.quarenex.waterdrinking.deps:android-libs:1       (scope compile; its POM brings the plain jars listed)
#   com.quarenex.waterdrinking.deps:android-test-libs:1  (scope test)
# The AARs themselves stay in the local repository, where tools/android-res.sh reads their res/.
# Run it once, and again whenever tools/android-libs.txt changes. Extra arguments go to every mvn
# call (e.g. -Dmaven.repo.local=/some/dir, which must then be given to the later mvn build too).
set -euo pipefail
cd "$(dirname "$0")/.."
GROUP=com.quarenex.waterdrinking.deps
W=target/android-libs
rm -rf "$W" && mkdir -p "$W"
MVN=(mvn -B -q -Dstyle.color=never "$@")
dep() { # group:artifact:version type [exclude-all]
  local g a v; IFS=: read -r g a v <<<"$1"
  printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type>' "$g" "$a" "$v" "$2"
  [ -n "${3:-}" ] && printf '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
  printf '</dependency>\n'
}
pom() { # artifactId dependencies-xml
  printf '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>\n<groupId>%s</groupId><artifactId>%s</artifactId><version>1</version>\n<dependencies>\n%s</dependencies></project>\n' "$GROUP" "$1" "$2"
}
lock() { grep -v '^#' tools/android-libs.txt | grep -v '^ *$'; }

# 1. Download every AAR (POM dependencies ignored: they are all listed in the lock file).
pom fetch "$(lock | while read -r kind scope gav; do [ "$kind" = aar ] && dep "$gav" aar x; done)" > "$W/fetch.xml"
"${MVN[@]}" -f "$W/fetch.xml" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies \
  -DoutputDirectory=aar -Dmdep.prependGroupId=true

# 2. Per scope: merge the classes, write a POM whose dependencies are the plain jars, install both.
for scope in compile test; do
  name=android-libs; [ "$scope" = test ] && name=android-test-libs
  stage="$W/$scope"; mkdir -p "$stage/classes" "$stage/x"
  jars=""
  while read -r kind s gav; do
    [ "$s" = "$scope" ] || continue
    if [ "$kind" = jar ]; then jars+="$(dep "$gav" jar)"$'\n'; continue; fi
    IFS=: read -r g a v <<<"$gav"
    rm -rf "$stage/x"/*; unzip -qo "$W/aar/$g.$a-$v.aar" -d "$stage/x"
    for j in "$stage/x/classes.jar" "$stage/x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$stage/classes"; fi
    done
  done < <(lock)
  rm -f "$stage/classes/META-INF/MANIFEST.MF"
  jar --create --file "$stage/$name.jar" -C "$stage/classes" .
  pom "$name" "$jars" > "$stage/$name.pom"
  "${MVN[@]}" org.apache.maven.plugins:maven-install-plugin:3.1.1:install-file \
    -Dfile="$stage/$name.jar" -DpomFile="$stage/$name.pom"
  echo "installed $GROUP:$name:1 ($(unzip -l "$stage/$name.jar" | tail -1 | awk '{print $2}') files)"
done
